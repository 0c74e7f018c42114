/*
 * Immutable holder that pairs a text label with an ActionBody and the ActionParent it belongs to.
 */
package unnamed;

public final class LabeledAction extends UiElementBase {

    public final ActionParent parent;
    public final String label;
    public final ActionBody action;

    public LabeledAction(ActionParent parent, String label, ActionBody action) {
        this.parent = parent;
        this.label = label;
        this.action = action;
    }

}
