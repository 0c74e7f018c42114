/*
 * Remembers a TextMeasurer in the current composition; each call builds a new wrapper around the
 * remembered measurer.
 */
package unnamed;

import androidx.compose.ui.text.TextMeasurerHelperKt;

/** rememberTextMeasurer (s). */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurerValue s(ComposerAdapter composer) {
        return new TextMeasurerValue(TextMeasurerHelperKt.rememberTextMeasurer(8, composer.composer, 0, 1));
    }
}
