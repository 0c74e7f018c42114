/*
 * Re-exports ComposeUiNode.Companion; Companion and COMPANION hold the same object, so either
 * works wherever the node code expects the companion.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode as the Java node code names it. */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    /** The same, as ScreenContentLambda names it. */
    public static final ComposeUiNode.Companion COMPANION = Companion;

    private UiNode() {
    }
}
