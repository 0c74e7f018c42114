/*
 * Holds wrappers of UiNodeSetters' constructor and setters, built once when the class initialises,
 * so every caller shares the same instances.
 */
package unnamed;

/** ComposeUiNode.Companion's node constructor and property setters, as the progress card names them. */
public final class NodeOps {
    public static final NodeConstructor constructor = new NodeConstructor(UiNodeSetters.constructor);
    public static final TwoArgFunction setMeasurePolicy = new TwoArgFunction(UiNodeSetters.setMeasurePolicy);
    public static final TwoArgFunction setLocals = new TwoArgFunction(UiNodeSetters.setLocals);
    public static final TwoArgFunction setCompositeKey = new TwoArgFunction(UiNodeSetters.setCompositeKeyHash);
    public static final TwoArgFunction setModifier = new TwoArgFunction(UiNodeSetters.setModifier);

    private NodeOps() {
    }
}
