/*
 * A Callback whose a() only returns Unit, whatever kind it was built with.
 */
package unnamed;

/** Callbacks with nothing to do; kind 12: a finished file's card in the result list (it has no remove button to serve). */
public final class CallbackLambda implements Callback {
    private final int kind;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
