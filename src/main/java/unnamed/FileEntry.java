/*
 * Holds one file's data: its Uri, name and size, plus an unpack status, optional unpack duration,
 * speed and unpacked size, and a verification state. Entries are immutable, so updates go through
 * copy, which builds a new entry that keeps uri, name and size and takes the status from its
 * argument. equals and hashCode use every field.
 */
package unnamed;

import android.net.Uri;

public final class FileEntry {

    public final Uri uri;
    public final String displayName;
    public final long fileSize;
    public final UnpackStatus status;
    public final Long unpackDurationMs;
    public final Double unpackSpeedMBps;
    public final Long unpackedSize;
    public final VerifyStatus verify;

    public FileEntry(Uri uri, String displayName, long fileSize, UnpackStatus status, Long unpackDurationMs, Double unpackSpeedMBps, Long unpackedSize, VerifyStatus verify) {
        this.uri = uri;
        this.displayName = displayName;
        this.fileSize = fileSize;
        this.status = status;
        this.unpackDurationMs = unpackDurationMs;
        this.unpackSpeedMBps = unpackSpeedMBps;
        this.unpackedSize = unpackedSize;
        this.verify = verify;
    }

    /**
     * A new entry starts as Pending, with no duration, speed or unpacked size, and with
     * VerifyStatus.NOT_CHECKED.
     */
    public FileEntry(Uri uri, String displayName, long fileSize) {
        this(uri, displayName, fileSize,
                UnpackStatus.Pending, null, null, null, VerifyStatus.NOT_CHECKED);
    }

    /**
     * Example: mask 0x30 keeps the old duration and speed while taking unpackedSize and verify
     * from the arguments; mask 0 takes all four arguments. Bits below 0x10 have no effect here,
     * and newStatus is always used.
     */
    public static FileEntry copy(FileEntry fe, UnpackStatus newStatus, Long durMs, Double speed, Long unpackedSize, VerifyStatus verify, int mask) {
        // a set mask bit keeps the entry's own value instead of the given argument
        if ((mask & 0x10) != 0) durMs = fe.unpackDurationMs;
        if ((mask & 0x20) != 0) speed = fe.unpackSpeedMBps;
        if ((mask & 0x40) != 0) unpackedSize = fe.unpackedSize;
        if ((mask & 0x80) != 0) verify = fe.verify;

        return new FileEntry(fe.uri, fe.displayName, fe.fileSize, newStatus, durMs, speed, unpackedSize, verify);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileEntry)) return false;
        FileEntry o = (FileEntry) other;
        if (!EqualityChecks.areEqual(uri, o.uri)) return false;
        if (!EqualityChecks.areEqual(displayName, o.displayName)) return false;
        if (fileSize != o.fileSize) return false;
        if (status != o.status) return false;
        if (!EqualityChecks.areEqual(unpackDurationMs, o.unpackDurationMs)) return false;
        if (!EqualityChecks.areEqual(unpackSpeedMBps, o.unpackSpeedMBps)) return false;
        if (!EqualityChecks.areEqual(unpackedSize, o.unpackedSize)) return false;
        if (verify != o.verify) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running value, which is then multiplied by 31; a null
        // duration, speed or unpacked size adds 0.
        int result = uri.hashCode() * 31;
        result = (displayName.hashCode() + result) * 31;
        result = SharedHelpers.hashWithLong(fileSize, result, 31);
        result = (status.hashCode() + result) * 31;
        result = (result + (unpackDurationMs == null ? 0 : unpackDurationMs.hashCode())) * 31;
        result = (result + (unpackSpeedMBps == null ? 0 : unpackSpeedMBps.hashCode())) * 31;
        result = (result + (unpackedSize == null ? 0 : unpackedSize.hashCode())) * 31;
        return verify.hashCode() + result;
    }

    @Override
    public String toString() {
        return "FileEntry(uri=" + uri + ", displayName=" + displayName
                + ", fileSize=" + fileSize + ", status=" + status
                + ", unpackDurationMs=" + unpackDurationMs
                + ", unpackSpeedMBps=" + unpackSpeedMBps
                + ", unpackedSize=" + unpackedSize
                + ", verify=" + verify + ')';
    }

}
