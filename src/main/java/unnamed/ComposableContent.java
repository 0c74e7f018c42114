/*
 * Wraps a composable Function2 so it can be called with either the Java adapter or a runtime
 * composer. An adapter is unwrapped to its runtime Composer before the call, and the changed flags
 * pass through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable content lambda (Function2: composer, changed flags) as UnpackStatusRow hands it to a button. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableContent implements Function2 {
    public final Function2 lambda;

    public ComposableContent(Function2 lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer instanceof ComposerAdapter ? ((ComposerAdapter) composer).composer : composer, changed);
    }
}
