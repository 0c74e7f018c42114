/*
 * Static helpers: one hash-combining step, closing a resource after a failure, and a
 * composite-key-hash update forwarded to ComposeInternals.
 */
package unnamed;

import java.io.Closeable;

/** Shared static helpers of the Java classes. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** One step of a hashCode chain: (hash of value + result) * multiplier. */
    public static int hashWithLong(long value, int result, int multiplier) {
        // Long.hashCode folds the high and low 32 bits together; with value 5, result 0 and
        // multiplier 31 this gives (5 + 0) * 31 = 155, which the caller feeds back in as the next
        // result.
        return (Long.hashCode(value) + result) * multiplier;
    }

    /** Closes after a failure; an error from close is added to the failure as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // With no cause to attach to, the close error is rethrown wrapped in RuntimeException,
            // whether it was checked or not.
            if (cause != null) cause.addSuppressed(closeError); else throw new RuntimeException(closeError);
        }
    }

    /** The compound-key-hash branch of Updater.set (ScreenContentLambda): remember the hash and apply it to the node. */
    public static void updateCompositeKeyHash(int hash, ComposerAdapter composer, int value, ComposeLambdas setter) {
        ComposeInternals.applyCompositeKeyHash(hash, composer, value, setter);
    }
}
