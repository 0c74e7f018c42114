/*
 * Stores FileDetailLine's arguments for a call without a separator.
 */
package unnamed;

import kotlin.Unit;

/** Restarts {@link FileComposables#FileDetailLine} drawn without an id (the text alone). */
public final class FileDetailTextRestart implements r50 {
    private final AnnotatedStringValue text;
    private final String fileId;
    private final long color;
    private final int changedFlags;

    public FileDetailTextRestart(AnnotatedStringValue text, String fileId, long color, int changedFlags) {
        this.text = text;
        this.fileId = fileId;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The separator is always null here, while fileId is still passed along. The stored flags
        // go with bit 1 set.
        FileComposables.FileDetailLine(text, fileId, color, null, (ComposerAdapter) composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}
