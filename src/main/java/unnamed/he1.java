package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda of arity 2 ((scope, continuation) -> result) written in Java, over the
 * stdlib's SuspendLambda: f is invoke, q(completion, value) is create(value, completion) and t is
 * invokeSuspend. The scope and completion the coroutine machinery passes are adapted to vp and xn.
 */
public abstract class he1 extends SuspendLambda implements xn {

    public he1(int arity, xn completion) {
        super(arity, completion);
    }

    public abstract Object f(Object scope, Object completion);

    public abstract xn q(xn completion, Object value);

    public abstract Object t(Object result);

    public Object invoke(Object scope, Object completion) {
        return f(vp.of(scope), xn.of(completion));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) q(xn.of(completion), vp.of(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
