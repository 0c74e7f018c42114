/*
 * Forwards the conversion area's node and result calls to their helpers, and hands over the
 * runtime composer taken from the adapter.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Node and result helpers of the conversion area, as DownloadContentLambda calls them. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** materializeModifier: resolves composed modifiers for a layout node. */
    public static UiModifier materializeModifier(ComposerAdapter composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The finished state's item: the run's summary. */
    public static void resultSection(ConverterViewModel model, ResultState result, ListItemScope scope, ComposerAdapter composer, int changed) {
        // The bridge receives only the result and flags of 0; the model, list scope and changed
        // value passed in do not reach it.
        ProgressCardBridges.resultSection(result, composer.composer, 0);
    }

    /** A small figure of the card (the same as ProgressViews.statLabel). */
    public static void statText(String text, ComposerAdapter composer, int changed) {
        ProgressCardBridges.statText(text, composer.composer, 0);
    }
}
