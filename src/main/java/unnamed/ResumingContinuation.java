/*
 * Continuation that, on resume, stores the result, sets the sign bit of flags and calls execute on
 * its EdgeAnimators delegate with itself, returning what that call returns.
 */
package unnamed;

public final class ResumingContinuation extends LockCallbackContinuation {

    public final EdgeAnimators delegate;
    public Object result;
    public int flags;
    public EdgeAnimators pending;

    public ResumingContinuation(EdgeAnimators edgeAnimators, LockCallbackContinuation continuation) {
        super(continuation);
        this.delegate = edgeAnimators;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }

}
