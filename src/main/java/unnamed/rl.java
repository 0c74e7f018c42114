package unnamed;

/** ComposeUiNode.Companion: b the node constructor; c, d, e, f set modifier, locals, measure policy, key hash. */
public final class rl {
    public static final NodeFactory b = UiNodeSetters.constructor;
    public static final ta c = new ta(UiNodeSetters.setModifier);
    public static final ta d = new ta(UiNodeSetters.setLocals);
    public static final ta e = new ta(UiNodeSetters.setMeasurePolicy);
    public static final ta f = new ta(UiNodeSetters.setCompositeKeyHash);

    private rl() {
    }
}
