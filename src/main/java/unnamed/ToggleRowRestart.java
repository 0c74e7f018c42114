/*
 * Lets the composer rerun ToggleRow with the arguments of its last call when that scope must
 * recompose.
 */
package unnamed;

import kotlin.Unit;

/** ToggleRow's restart lambda. */
public final class ToggleRowRestart implements r50 {
    private final String label;
    private final boolean checked;
    private final p50 onCheckedChange;
    private final int changed;

    public ToggleRowRestart(String label, boolean checked, p50 onCheckedChange, int changed, int kind) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // ORs 1 into the changed mask captured at the original call, which is the bit Compose
        // restart lambdas set before they call a composable again.
        FilePickerUtils.ToggleRow(label, checked, onCheckedChange, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
