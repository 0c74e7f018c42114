package unnamed;

import kotlin.ResultKt;

/** Shared static helpers of the Java bodies. */
public final class p90 {
    private p90() {
    }

    /** Rethrows the failure a resumed suspend body was handed, if any. */
    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
