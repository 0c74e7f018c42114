/*
 * Turns drag deltas into changes of a shared split fraction, using the two panes' last stored
 * heights as the scale.
 */
package unnamed;

import kotlin.Unit;

/**
 * The drag handle's handler (kind 2): a vertical drag of dy pixels moves the split between the
 * selection pane and the browser by dy over both panes' height, kept within 0.15..0.85.
 */
public final class SplitDragHandler implements p50 {
    private final MutableStateValue selectedPaneHeight;
    private final MutableStateValue browserPaneHeight;
    private final MutableStateValue splitFraction;

    public SplitDragHandler(MutableStateValue selectedPaneHeight, MutableStateValue browserPaneHeight, StateValue splitFraction, int kind) {
        this.selectedPaneHeight = selectedPaneHeight;
        this.browserPaneHeight = browserPaneHeight;
        this.splitFraction = (MutableStateValue) splitFraction;
    }

    @Override
    public Object i(Object delta) {
        int total = (Integer) selectedPaneHeight.getValue() + (Integer) browserPaneHeight.getValue();
        // Before any height is measured the total is 0, and skipping the update here avoids
        // dividing by it.
        if (total > 0) {
            // With heights 300 and 700 and a fraction of 0.5, a drag of 50 gives 0.55, while a
            // drag of 400 gives 0.9, which is clamped to 0.85.
            float fraction = (Float) splitFraction.getValue() + ((Number) delta).floatValue() / total;
            splitFraction.setValue(Math.max(0.15F, Math.min(0.85F, fraction)));
        }
        return Unit.INSTANCE;
    }
}
