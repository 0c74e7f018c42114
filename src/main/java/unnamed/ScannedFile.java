/*
 * Holds one scanned file's uri, display name, size in bytes and two format flags as an immutable
 * value. Equality and hashing cover all five fields, and toString prints them. As a
 * ClassifiedFile, it can be used wherever that type is expected.
 */
package unnamed;

import android.net.Uri;

public final class ScannedFile extends ClassifiedFile {
    public final boolean isNsz;
    public final boolean isXcz;
    public final String name;
    public final long sizeBytes;
    public final Uri uri;

    public ScannedFile(Uri uri, String name, boolean isNsz, boolean isXcz, long sizeBytes) {
        this.uri = uri;
        this.name = name;
        this.isNsz = isNsz;
        this.isXcz = isXcz;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof ScannedFile)) {
            return false;
        }
        ScannedFile other = (ScannedFile) obj;
        // All five fields must match; the same uri with a different size is a different entry.
        if (this.uri.equals(other.uri) && this.name.equals(other.name) && this.isNsz == other.isNsz && this.isXcz == other.isXcz && this.sizeBytes == other.sizeBytes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, keeping the two consistent; uri and name must be
        // non-null or both throw.
        return Long.hashCode(this.sizeBytes) + g9.d(g9.d((this.name.hashCode() + (this.uri.hashCode() * 31)) * 31, 31, this.isNsz), 31, this.isXcz);
    }

    @Override
    public final String toString() {
        // The text starts with File( and not with the class name, followed by each field in
        // declaration order.
        return "File(uri=" + this.uri + ", name=" + this.name + ", isNsz=" + this.isNsz + ", isXcz=" + this.isXcz + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
