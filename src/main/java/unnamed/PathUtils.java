/*
 * Holds one static helper that joins a prefix and a descriptor number with no separator.
 */
package unnamed;

/** Path strings handed to the native converter. */
public final class PathUtils {
    private PathUtils() {
    }

    /** An open descriptor as a path, e.g. ("fd:", 42) gives "fd:42". */
    public static String formatFdPath(String prefix, int fd) {
        return prefix + fd;
    }
}
