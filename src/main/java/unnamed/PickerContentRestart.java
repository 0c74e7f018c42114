/*
 * Captures every argument of one FilePickerUtils.PickerContent call and replays that call each
 * time f is invoked, so the picker body can run again with identical inputs. The constructor only
 * stores the values. f casts its first argument to ComposerAdapter, ignores its second, and passes
 * the stored flags instead.
 */
package unnamed;

import kotlin.Unit;

/** PickerContent's restart lambda. */
public final class PickerContentRestart implements r50 {
    private final SelectMode mode;
    private final String root;
    private final int selectedPadding;
    private final int folderPadding;
    private final int filePadding;
    private final boolean selectedCheckboxFirst;
    private final boolean browserCheckboxFirst;
    private final hm0 modifier;
    private final p50 onConfirm;
    private final n50 onDismiss;
    private final int changed;

    public PickerContentRestart(SelectMode mode, String root, int selectedPadding, int folderPadding, int filePadding, boolean selectedCheckboxFirst,
            boolean browserCheckboxFirst, hm0 modifier, p50 onConfirm, n50 onDismiss, int changed) {
        this.mode = mode;
        this.root = root;
        this.selectedPadding = selectedPadding;
        this.folderPadding = folderPadding;
        this.filePadding = filePadding;
        this.selectedCheckboxFirst = selectedCheckboxFirst;
        this.browserCheckboxFirst = browserCheckboxFirst;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The stored flags go out with their lowest bit forced on, so a captured 6 is passed as 7
        // and a captured 7 stays 7. The flags f receives play no part.
        FilePickerUtils.PickerContent(mode, root, selectedPadding, folderPadding, filePadding, selectedCheckboxFirst, browserCheckboxFirst,
                modifier, onConfirm, onDismiss, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
