/*
 * Exposes ComposeUiNode's Companion as a plain Object constant.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode: b is its Companion (whose members {@link UiNodeOps} holds). */
public final class ComposeUiNodes {
    public static final Object b = ComposeUiNode.Companion;

    private ComposeUiNodes() {
    }
}
