/*
 * Copies seven fields of a FileEntry once, at construction, under the names UnpackStatusRow reads;
 * the boxed duration, speed and unpacked size may be null, and later reassignments of the entry's
 * fields do not reach this object.
 */
package unnamed;

/** A queued file ({@link FileEntry}) as {@link UnpackStatusRow} reads it. */
public final class UnpackEntry {
    public final String name;
    public final Long duration;
    public final EntryDetail detail;
    public final long size;
    public final EntryStatus status;
    public final Double speed;
    public final Long unpackedSize;

    public UnpackEntry(FileEntry entry) {
        name = entry.displayName;
        duration = entry.unpackDurationMs;
        detail = entry.verify;
        size = entry.fileSize;
        status = entry.status;
        speed = entry.unpackSpeedMBps;
        unpackedSize = entry.unpackedSize;
    }
}
