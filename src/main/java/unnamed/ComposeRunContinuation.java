/*
 * Resumption object for RunHelpers.run: it saves the result, sets the sign bit and re-enters run
 * with null arguments and this continuation.
 */
package unnamed;

public final class ComposeRunContinuation extends LockCallbackContinuation {
    public PendingJob job;
    public PendingTask task;
    public Object result;
    public int suspendFlags;

    public ComposeRunContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return RunHelpers.run(null, null, null, null, this);
    }
}
