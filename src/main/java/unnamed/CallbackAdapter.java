/*
 * Adapts a no-argument onClick to a callback that takes one argument.
 */
package unnamed;

/** A callback of one argument over a no-argument one; kind 2: a Checkbox's onCheckedChange that runs onClick. */
public final class CallbackAdapter implements SuspendBlock {
    private final int kind;
    private final NullaryFunction onClick;

    public CallbackAdapter(int kind, NullaryFunction onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * The argument is ignored: every call runs onClick and returns Unit, whatever the checkbox's
     * new state.
     */
    @Override
    public Object invoke(Object checked) {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
