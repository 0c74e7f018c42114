/*
 * A coroutine body that scrolls the log view's scroll state to its end; invoke makes a fresh copy
 * through create and starts it, and invokeSuspend resumes according to label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A LaunchedEffect body over a scroll state (kind 5, the only one built: the log view's scroll to
 * the newest line).
 */
public final class StateEffectLambda extends SuspendLambda implements SuspendFunction2 {
    public final ScrollStateHolder state;
    public final int kind;
    private int label;

    public StateEffectLambda(ScrollStateHolder state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs on a new instance carrying the same state and kind, so label starts at
        // 0 and one launch never sees another's progress.
        return ((StateEffectLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateEffectLambda(state, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                p90.D(result);
                // Label is set before the call so that, if scrollToEnd suspends, resumption enters
                // case 1 and finishes instead of scrolling again.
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
