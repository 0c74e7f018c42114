/*
 * Wraps any Function2 and forwards each invoke unchanged, so shared lambdas can be handed around
 * as one type; the static spacingAlignment takes whatever SharedLambda.spacingAlignment holds when
 * this class initialises.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function the progress card hands on: node setters and the spacing alignment. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TwoArgFunction implements Function2 {
    /** Alignment of a spaced block: at the start, as spacedBy does. */
    public static final TwoArgFunction spacingAlignment = new TwoArgFunction(SharedLambda.spacingAlignment);

    private final Function2 function;

    public TwoArgFunction(Function2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return function.invoke(a, b);
    }
}
