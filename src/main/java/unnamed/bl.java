/*
 * Wraps a Compose runtime lambda so Java code can call it through the short names f and c, and
 * pass it where Compose expects a two- or three-argument function. Every call path ends in invoke,
 * which swaps a ComposerAdapter for the runtime Composer it wraps before reaching the lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (ComposableLambdaImpl) over a Java body. f(composer, changed) and
 * c(scope, composer, changed) invoke it; as a Function2/Function3 it also passes to real Compose
 * content slots (the composer argument may be the runtime's or the adapter).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class bl implements r50, s50 {
    public final Object lambda;

    /** A composable lambda instance (not remembered), as ComposableSingletons hold them. */
    public bl(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposerAdapter.lambda(block)));
    }

    bl(Object lambda) {
        this.lambda = lambda;
    }

    /**
     * Calls a Java function object (Function2 with two arguments, Function3 with three) as it is,
     * without the arity check of a Kotlin function-type cast (the composer adapter's wrappers are
     * several FunctionN at once).
     */
    public static Object call(Object function, Object... arguments) {
        // Any argument count other than 2 takes the Function3 branch, which reads exactly three
        // arguments: fewer throw ArrayIndexOutOfBoundsException, and extras are ignored.
        return arguments.length == 2 ? ((Function2) function).invoke(arguments[0], arguments[1])
                : ((Function3) function).invoke(arguments[0], arguments[1], arguments[2]);
    }

    private static Object runtime(Object composer) {
        // Anything that is not a ComposerAdapter, including the runtime's own Composer, is passed
        // through unchanged.
        return composer instanceof ComposerAdapter ? ((ComposerAdapter) composer).composer : composer;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // f must reach the overriding invoke; if that override were removed, r50's default invoke
        // would call f back and the two would recurse without end.
        return invoke(composer, changed);
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(runtime(composer), changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) lambda).invoke(scope, runtime(composer), changed);
    }
}
