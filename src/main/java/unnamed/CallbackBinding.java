/*
 * Immutable holder pairing a BindingTarget with the Action1 callback passed alongside it.
 */
package unnamed;

public final class CallbackBinding {
    public final Action1 callback;
    public final BindingTarget binding;

    public CallbackBinding(final BindingTarget binding, final Action1 callback) {
        this.callback = callback;
        this.binding = binding;
    }
}
