/*
 * Holds the node constructor and setters of ComposeUiNode.Companion in the wrapper types the Java
 * node code passes around; each is fetched once, when the class initialises.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's node constructor and property setters. */
public final class UiNodeSetters {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final SharedLambda setMeasurePolicy = new SharedLambda(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** Sets the node's composition locals from a {@link LocalMap} (or a real map). */
    public static final SharedLambda setLocals = new SharedLambda((node, locals) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            .invoke((ComposeUiNode) node, (CompositionLocalMap) (locals instanceof LocalMap ? ((LocalMap) locals).map : locals)));
    public static final SharedLambda setCompositeKeyHash = new SharedLambda(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final SharedLambda setModifier = new SharedLambda(ComposeUiNode.Companion.getSetModifier());
    /** {@link #constructor} and {@link #setLocals} as ScreenContentLambda names them. */
    public static final NodeFactory factory = constructor;
    public static final SharedLambda setLocalMap = setLocals;

    private UiNodeSetters() {
    }
}
