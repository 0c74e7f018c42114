/*
 * Keeps FileRow's file, padding, checkbox placement, toggle callback and flags so the row can be
 * drawn again with the same values.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;

/** FileRow's (a selected file) restart lambda. */
public final class FileRowRestart implements r50 {
    private final File file;
    private final int padding;
    private final boolean checkboxFirst;
    private final n50 onToggle;
    private final int changed;

    public FileRowRestart(File file, int padding, boolean checkboxFirst, n50 onToggle, int changed) {
        this.file = file;
        this.padding = padding;
        this.checkboxFirst = checkboxFirst;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The parameter named changed goes unread; this.changed supplies the flags, with bit 1
        // set.
        FilePickerUtils.FileRow(file, padding, checkboxFirst, onToggle, (ComposerAdapter) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
