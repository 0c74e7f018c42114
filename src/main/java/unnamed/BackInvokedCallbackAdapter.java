/*
 * Forwards a platform back-invoked event to an Action0. Mode 0 skips a null action, while any
 * other mode calls the action directly.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    public final int mode;
    public final Action0 callback;

    public BackInvokedCallbackAdapter(Action0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public final void onBackInvoked() {
        switch (this.mode) {
            case 0:
                Action0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                return;
            // Non-zero modes need a non-null callback, or invoking it throws NullPointerException.
            default:
                this.callback.invoke();
                return;
        }
    }
}
