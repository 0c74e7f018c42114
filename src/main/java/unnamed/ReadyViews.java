package unnamed;

/** The ready state of the conversion area, as DownloadContentLambda calls it. */
public final class ReadyViews {
    private ReadyViews() {
    }

    /** Files are queued: where the output goes. */
    public static void section(ConverterViewModel model, ListItemScope scope, ComposerAdapter composer, int changed) {
        ProgressCardBridges.readySection(model, composer.composer, 0);
    }
}
