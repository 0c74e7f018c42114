/*
 * Wraps any two-argument function so it can be handed on both as a Kotlin Function2 and as
 * ComposeLambdas; invoke forwards both arguments unchanged and returns the wrapped result, and
 * spacingAlignment returns 0 for any size and direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/** A two-argument function the Java layouts hand on: node setters and the spacing alignment. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SharedLambda implements Function2, ComposeLambdas {
    /** Alignment of a spaced block: (size, layout direction) -> offset; at the start. */
    public static final SharedLambda spacingAlignment = new SharedLambda((Function2<Integer, LayoutDirection, Integer>) (size, direction) -> 0);

    private final Function2 function;

    public SharedLambda(Function2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return function.invoke(a, b);
    }
}
