/*
 * Holds one shared LayoutParams instance that sizes the compose view to wrap its content in both
 * width and height.
 */
package unnamed;

import android.view.ViewGroup;

/** Layout parameters of the activity's compose view. */
public final class ComposeViewLayout {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeViewLayout() {
    }
}
