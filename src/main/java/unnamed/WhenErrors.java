package unnamed;

/** A `when` with no matching branch ({@link a#v}) under UnpackStatusRow's name. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noMatchingBranch() {
        a.v();
    }
}
