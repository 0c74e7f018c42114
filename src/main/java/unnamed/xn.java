package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation; {@link #of} adapts one the coroutine machinery passes in. */
public interface xn extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static xn of(Object continuation) {
        if (continuation == null || continuation instanceof xn) return (xn) continuation;
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new xn() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
