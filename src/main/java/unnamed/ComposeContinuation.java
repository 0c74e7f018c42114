/*
 * Resumption object for a suspending operation: invokeSuspend saves the result, sets the sign bit
 * of suspendFlags and re-enters the owner's run with this object as the continuation.
 */
package unnamed;

public final class ComposeContinuation extends LockCallbackContinuation {
    public final PendingOperation owner;
    public ValueCollector stateMachine;
    public Object savedState;
    public Object result;
    public int suspendFlags;

    public ComposeContinuation(PendingOperation serviceConnection, ContinuationRef continuation) {
        super(continuation);
        this.owner = serviceConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
