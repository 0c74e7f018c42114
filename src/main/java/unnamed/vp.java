package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope; {@link #of} adapts the one a coroutine builder passes in. */
public interface vp extends CoroutineScope {

    static Object of(Object scope) {
        if (!(scope instanceof CoroutineScope) || scope instanceof vp) return scope;
        CoroutineScope target = (CoroutineScope) scope;
        return (vp) target::getCoroutineContext;
    }

    @Override
    CoroutineContext getCoroutineContext();
}
