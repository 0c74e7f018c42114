/*
 * Runs onDismiss when built with atRoot true; otherwise it replaces currentPath with the parent of
 * its string value. atRoot is final, so a changed root status needs a new instance.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;

/** The picker's back handling: at the root it closes the picker, elsewhere it goes up one folder. */
public final class PickerBackAction implements n50 {
    private final boolean atRoot;
    private final n50 onDismiss;
    private final MutableStateValue currentPath;

    public PickerBackAction(boolean atRoot, n50 onDismiss, MutableStateValue currentPath) {
        this.atRoot = atRoot;
        this.onDismiss = onDismiss;
        this.currentPath = currentPath;
    }

    @Override
    public Object a() {
        if (atRoot) {
            onDismiss.a();
        } else {
            String parent = new File((String) currentPath.getValue()).getParent();
            // File.getParent returns null for a path with no parent, such as "/" or a bare name,
            // and the path then stays unchanged.
            if (parent != null) {
                currentPath.setValue(parent);
            }
        }
        return Unit.INSTANCE;
    }
}
