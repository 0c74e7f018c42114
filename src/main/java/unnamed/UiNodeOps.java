/*
 * Wraps the lambdas of UiNodeSetters in NodeSetter objects once, when this class initialises, and
 * shares their NodeFactory as it is; setLocalMap wraps setLocals, so a LocalMap is unwrapped
 * before the node receives it.
 */
package unnamed;

/** ComposeUiNode.Companion's constructor and setters ({@link UiNodeSetters}) under UnpackStatusRow's names. */
public final class UiNodeOps {
    public static final NodeFactory factory = UiNodeSetters.constructor;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(UiNodeSetters.setMeasurePolicy);
    public static final NodeSetter setLocalMap = new NodeSetter(UiNodeSetters.setLocals);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(UiNodeSetters.setCompositeKeyHash);
    public static final NodeSetter setModifier = new NodeSetter(UiNodeSetters.setModifier);

    private UiNodeOps() {
    }
}
