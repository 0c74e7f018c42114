/*
 * Immutable value object for one source Uri: a status and a verification enum, plus a nullable
 * duration, speed and unpacked size. Equality and hashing cover all six fields, so two events
 * match only when every field matches.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FolderFileEvent {
    @NonNull
    public final Uri sourceUri;
    @NonNull
    public final UnpackStatus status;
    /**
     * Null when no duration is recorded; hashCode maps null to 0 and equals compares it
     * null-safely.
     */
    @Nullable
    public final Long durationMs;
    @Nullable
    public final Double speedMBps;
    @Nullable
    public final Long unpackedSize;
    @NonNull
    public final VerifyStatus verify;

    public FolderFileEvent(@NonNull Uri sourceUri, @NonNull UnpackStatus status, @Nullable Long durationMs, @Nullable Double speedMBps, @Nullable Long unpackedSize, @NonNull VerifyStatus verify) {
        this.sourceUri = sourceUri;
        this.status = status;
        this.durationMs = durationMs;
        this.speedMBps = speedMBps;
        this.unpackedSize = unpackedSize;
        this.verify = verify;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderFileEvent)) return false;
        FolderFileEvent other = (FolderFileEvent) o;
        if (!ValueChecks.areEqual(sourceUri, other.sourceUri)) return false;
        // Enum fields are compared by identity, which for enum constants gives the same result as
        // equals.
        if (this.status != other.status) return false;
        if (!ValueChecks.areEqual(durationMs, other.durationMs)) return false;
        if (!ValueChecks.areEqual(speedMBps, other.speedMBps)) return false;
        if (!ValueChecks.areEqual(unpackedSize, other.unpackedSize)) return false;
        return this.verify == other.verify;
    }

    @Override
    public int hashCode() {
        // sourceUri, status and verify are non-null, so they are hashed directly; each step
        // multiplies the running hash by 31 before adding the next field.
        int result = sourceUri.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + (durationMs == null ? 0 : durationMs.hashCode());
        result = 31 * result + (speedMBps == null ? 0 : speedMBps.hashCode());
        result = 31 * result + (unpackedSize == null ? 0 : unpackedSize.hashCode());
        result = 31 * result + verify.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FolderFileEvent(sourceUri=" + sourceUri + ", status=" + status + ", durationMs=" + durationMs + ", speedMBps=" + speedMBps + ", unpackedSize=" + unpackedSize + ", verify=" + verify + ")";
    }
}
