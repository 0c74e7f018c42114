/*
 * Wraps a node constructor function and passes every invoke on to it, so each call returns
 * whatever node that function builds.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Creates a layout node (ComposeUiNode.Constructor) for composer.createNode. */
public final class NodeConstructor implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    NodeConstructor(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
