/*
 * Resumption object for SuspendTask.execute: invokeSuspend saves the result, sets the sign bit of
 * suspendFlags and calls execute on the owner again with this object. The pending fields are not
 * read here.
 */
package unnamed;

public final class SuspendContinuationBridge extends LockCallbackContinuation {
    public final SuspendTask owner;
    public SuspendTask pendingTask;
    public StateHolder pendingState;
    public ValueHolder pendingValue;
    public Object result;
    public int suspendFlags;

    public SuspendContinuationBridge(SuspendTask owner, LockCallbackContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
