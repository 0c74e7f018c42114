/*
 * Binds a fixed option index to a selection callback: each call to a() hands that same index to
 * selectionCallback.i and returns Unit, so one instance serves one option.
 */
package unnamed;

import kotlin.Unit;

/** A select-mode option: selectionCallback(index) (0 files and folders, 1 files, 2 folder). */
public final class SelectModeOption implements n50 {
    private final p50 selectionCallback;
    private final int index;

    public SelectModeOption(p50 selectionCallback, int index) {
        this.selectionCallback = selectionCallback;
        this.index = index;
    }

    @Override
    public Object a() {
        selectionCallback.i(index);
        return Unit.INSTANCE;
    }
}
