/*
 * Stores FileDetailLine's arguments, separator included, so it can be called again.
 */
package unnamed;

import kotlin.Unit;

/** Restarts {@link FileComposables#FileDetailLine}. */
public final class FileDetailLineRestart implements r50 {
    private final AnnotatedStringValue text;
    private final String fileId;
    private final long color;
    private final String separator;
    private final int changedFlags;

    public FileDetailLineRestart(AnnotatedStringValue text, String fileId, long color, String separator, int changedFlags) {
        this.text = text;
        this.fileId = fileId;
        this.color = color;
        this.separator = separator;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The stored flags are passed with bit 1 set; f's own changed argument is not read.
        FileComposables.FileDetailLine(text, fileId, color, separator, (ComposerAdapter) composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}
