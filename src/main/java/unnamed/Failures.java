package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers of the Java bodies. */
public final class Failures {
    private Failures() {
    }

    /** A when-switch met a value it has no branch for. */
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
