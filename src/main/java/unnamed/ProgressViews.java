package unnamed;

/** The progress parts of the conversion area, as DownloadContentLambda calls them. */
public final class ProgressViews {
    /** Default changed flags of the card's per-file blocks (read, not used). */
    public static final int layoutFlags = 0;

    private ProgressViews() {
    }

    /** The running state's item: the progress card. */
    public static void progressSection(ConverterViewModel model, ListItemScope scope, ComposerAdapter composer, int changed) {
        ProgressCardBridges.progressSection(model, composer.composer, 0);
    }

    /** A small figure of the card. */
    public static void statLabel(String text, ComposerAdapter composer, int changed) {
        ProgressCardBridges.statText(text, composer.composer, 0);
    }
}
