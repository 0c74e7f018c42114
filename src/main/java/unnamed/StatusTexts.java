/*
 * Forwards unchanged to FileComposables: the constant is read from its defaultFlags, and both
 * methods pass every argument straight through.
 */
package unnamed;

/** A queued file's status line parts ({@link FileComposables}) under UnpackStatusRow's names; autoSizing is 12.sp. */
public final class StatusTexts {
    public static final long autoSizing = FileComposables.defaultFlags;

    private StatusTexts() {
    }

    /** The check state ({@link FileComposables#appendCheckState}). */
    public static void appendDetail(AnnotatedStringBuilder builder, EntryDetail detail, long color) {
        FileComposables.appendCheckState(builder, detail, color);
    }

    /** The status and the size ({@link FileComposables#FileDetailLine}). */
    public static void statusLine(AnnotatedStringValue text, String sizeText, long color, String separator, ComposerAdapter composer, int changed) {
        // The composer and changed flags go on untouched, so callers must pass flags meant for
        // FileDetailLine.
        FileComposables.FileDetailLine(text, sizeText, color, separator, composer, changed);
    }
}
