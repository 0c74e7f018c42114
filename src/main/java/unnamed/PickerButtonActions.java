/*
 * One no-argument callback whose mode depends on which constructor ran. With onCheckedChange set,
 * it reports the inverse of checked. Otherwise it moves currentPath to its parent unless atRoot is
 * true.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;

/** Kind 0: the "up" button (to the parent folder unless at the root). Toggle: onCheckedChange(!checked). */
public final class PickerButtonActions implements n50 {
    private final MutableStateValue currentPath;
    private final boolean atRoot;
    private final p50 onCheckedChange;
    private final boolean checked;

    public PickerButtonActions(int kind, MutableStateValue currentPath, boolean atRoot) {
        this.currentPath = currentPath;
        this.atRoot = atRoot;
        this.onCheckedChange = null;
        this.checked = false;
    }

    public PickerButtonActions(p50 onCheckedChange, boolean checked) {
        this.currentPath = null;
        this.atRoot = false;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object a() {
        // Toggle mode is detected by onCheckedChange being non-null, because the path constructor
        // always sets it to null.
        if (onCheckedChange != null) {
            // checked is fixed at construction, so an instance built with false always reports
            // true.
            onCheckedChange.i(!checked);
        } else if (!atRoot) {
            String parent = new File((String) currentPath.getValue()).getParent();
            // A parentless path such as "/" leaves currentPath as it is.
            if (parent != null) {
                currentPath.setValue(parent);
            }
        }
        return Unit.INSTANCE;
    }
}
