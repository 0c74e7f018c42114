/*
 * Keeps the label and resumed result of a suspended resumeWork call and, when resumed, calls
 * owner.resumeWork again with itself as the continuation.
 */
package unnamed;

/** Continuation of the suspending {@code SuspendTarget.resumeWork} call. */
public final class ResumeContinuation
        extends LockCallbackContinuation {
    public final SuspendTarget owner;
    public int label;
    public Object result;

    public ResumeContinuation(SuspendTarget owner,
            LockCallbackContinuation continuation) {
        super(continuation);
        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and leaves the other label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.resumeWork(null, this);

    }
}
