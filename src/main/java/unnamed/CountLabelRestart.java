/*
 * Holds CountLabel's arguments so it can be called again with the same values.
 */
package unnamed;

import kotlin.Unit;

/** CountLabel's restart lambda. */
public final class CountLabelRestart implements r50 {
    private final String label;
    private final int count;
    private final p50 onChange;
    private final int changed;

    public CountLabelRestart(String label, int count, p50 onChange, int changed) {
        this.label = label;
        this.count = count;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The stored flags are passed with bit 1 set; f's own changed argument is not read,
        // despite sharing the field's name.
        FilePickerUtils.CountLabel(label, count, onChange, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
