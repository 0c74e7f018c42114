/*
 * Wraps SharedLambda.spacingAlignment as the single START instance; the private constructor allows
 * no other, and invoke forwards both arguments, so START returns 0 for any size and direction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The alignment of a spaced block, as the Java layouts hand it on. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SpacingAlignment implements Function2 {
    /** Alignment of a spaced block ((size, layout direction) -> offset): at the start, as spacedBy does. */
    public static final SpacingAlignment START = new SpacingAlignment(SharedLambda.spacingAlignment);

    private final Function2 function;

    private SpacingAlignment(Function2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return function.invoke(a, b);
    }
}
