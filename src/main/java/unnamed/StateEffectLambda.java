package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A LaunchedEffect body over a scroll state (kind 5, the only one built: the log view's scroll to
 * the newest line).
 */
public final class StateEffectLambda extends he1 implements SuspendFunction2 {
    public final ScrollStateHolder state;
    public final int kind;
    private int label;

    public StateEffectLambda(ScrollStateHolder state, xn completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((StateEffectLambda) q((xn) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public xn q(xn completion, Object value) {
        return new StateEffectLambda(state, completion, kind);
    }

    @Override
    public Object t(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                p90.D(result);
                label = 1;
                if (LogViewBridges.scrollToEnd(state, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                p90.D(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
