/*
 * Stores DragHandle's arguments so it can be called again.
 */
package unnamed;

import kotlin.Unit;

/** The drag handle's (DragHandle) restart lambda. */
public final class DragHandleRestart implements r50 {
    private final p50 onDrag;
    private final int changed;

    public DragHandleRestart(p50 onDrag, int changed) {
        this.onDrag = onDrag;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The stored flags are passed with bit 1 set; f's own changed argument is not read.
        FilePickerUtils.DragHandle(onDrag, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
