package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function the Java layouts hand on: node property setters, spacing alignment. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ta implements Function2 {
    /** Alignment of a spaced block ((size, layout direction) -> offset): at the start, as spacedBy does. */
    public static final ta f = new ta(SharedLambda.spacingAlignment);

    private final Function2 function;

    public ta(Function2 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return function.invoke(a, b);
    }
}
