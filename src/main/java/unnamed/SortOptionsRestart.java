/*
 * Captures SortOptions' arguments so the composable can be called again later with exactly the
 * same values; f receives the composer and re-runs SortOptions with them.
 */
package unnamed;

import kotlin.Unit;

/** SortOptions' restart lambda. */
public final class SortOptionsRestart implements r50 {
    private final boolean visible;
    private final SortOption currentSort;
    private final boolean ascending;
    private final n50 onDismiss;
    private final p50 onSelect;
    private final int changed;

    public SortOptionsRestart(boolean visible, SortOption currentSort, boolean ascending, n50 onDismiss, p50 onSelect, int changed) {
        this.visible = visible;
        this.currentSort = currentSort;
        this.ascending = ascending;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The flags passed are the captured ones with bit 0 set; the changed argument that f
        // receives is not read.
        FilePickerUtils.SortOptions(visible, currentSort, ascending, onDismiss, onSelect, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
