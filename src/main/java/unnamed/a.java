package unnamed;

/** Throw helpers the R8 build outlined (require/check/when failures). */
public final class a {
    private a() {
    }

    /** A `when` with no matching branch. */
    public static void v() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void f(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void k(String text, int first, String middle, int second, String end) {
        throw new IllegalArgumentException(text + first + middle + second + end);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** max() of an empty collection. */
    public static void q() {
        throw new java.util.NoSuchElementException();
    }

    /** The node has its own collection item info; nothing is taken from the group. */
    public static void c() {
    }
}
