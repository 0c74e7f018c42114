package unnamed;

import kotlin.Unit;

/** PickerStatusRow's (a browser row) restart lambda. */
public final class PickerStatusRowRestart implements r50 {
    private final PickerEntry entry;
    private final SelectMode mode;
    private final int padding;
    private final boolean checkboxFirst;
    private final boolean checked;
    private final n50 onOpen;
    private final n50 onToggle;
    private final int changed;

    public PickerStatusRowRestart(PickerEntry entry, SelectMode mode, int padding, boolean checkboxFirst, boolean checked, n50 onOpen, n50 onToggle, int changed) {
        this.entry = entry;
        this.mode = mode;
        this.padding = padding;
        this.checkboxFirst = checkboxFirst;
        this.checked = checked;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        FilePickerUtils.PickerStatusRow(entry, mode, padding, checkboxFirst, checked, onOpen, onToggle, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
