/*
 * Keeps FilePickerScreen's mode, callbacks and flags so it can be called again.
 */
package unnamed;

import kotlin.Unit;

/** FilePickerScreen's restart lambda. */
public final class FilePickerScreenRestart implements r50 {
    private final SelectMode mode;
    private final p50 onConfirm;
    private final n50 onDismiss;
    private final int changed;

    public FilePickerScreenRestart(SelectMode mode, p50 onConfirm, n50 onDismiss, int changed, int kind) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // this.changed supplies the flags, with bit 1 set, not f's parameter of the same name.
        FilePickerUtils.FilePickerScreen(mode, onConfirm, onDismiss, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
