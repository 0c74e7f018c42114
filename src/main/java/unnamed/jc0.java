/*
 * Forwards a close-button composable and coroutineScope from Java bodies to their Kotlin
 * implementations.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** A result section's close button (o) and coroutineScope (y). */
public final class jc0 {
    private jc0() {
    }

    public static void o(n50 onClick, ComposerAdapter composer, int changed) {
        FolderRunCompose.closeButton(onClick, composer.composer, 0);
    }

    /** coroutineScope(block): runs block (a suspend CoroutineScope body) and waits for its children. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object y(Object block, Object continuation) {
        // Called from Java, this may return the coroutine-suspended marker instead of a result;
        // the caller's continuation then receives the value when all child coroutines finish.
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }
}
