/*
 * Gathers static methods that each throw one kind of exception; none of them ever returns
 * normally.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers of the Java bodies (require/check/when failures). */
public final class Failures {
    private Failures() {
    }

    /** A when-switch met a value it has no branch for. */
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalArgument(Object message) {
        // A null message becomes the text "null".
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void illegalArgument(String text, int first, String middle, int second, String end) {
        // Example: ("Index ", 5, " is over ", 3, ".") gives "Index 5 is over 3.".
        throw new IllegalArgumentException(text + first + middle + second + end);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** max() of an empty collection. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
