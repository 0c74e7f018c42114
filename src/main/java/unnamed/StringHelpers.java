/*
 * Thin static wrappers over Kotlin's StringsKt and String.indexOf.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers as the Java code calls them. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    /** The text after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(String s, char delimiter, String missing) {
        // For "a.b.nsz" with '.' this gives "nsz"; with no '.' at all, missing comes back, not s.
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    /** A file name without its last extension: "a.b.nsz" gives "a.b". */
    public static String nameWithoutExtension(String name) {
        // A name with no dot comes back whole, so "readme" stays "readme".
        return StringsKt.substringBeforeLast(name, ".", name);
    }

    /** At most the first n characters. */
    public static String take(String s, int n) {
        // An n beyond the length gives the whole string, and a negative n throws
        // IllegalArgumentException.
        return StringsKt.take(s, n);
    }

    /** Index of c from start, or -1; the last argument is the caller's defaults mask and unused. */
    public static int indexOf(String s, char c, int start, int defaultsMask) {
        // A start past the end gives -1, and a negative start counts as 0.
        return s.indexOf(c, start);
    }
}
