/*
 * Holds one TextMeasurer so Java callers can pass a remembered measurer around as a single final
 * reference.
 */
package unnamed;

import androidx.compose.ui.text.TextMeasurer;

/** A remembered {@link TextMeasurer}. */
public final class TextMeasurerValue {
    public final TextMeasurer measurer;

    public TextMeasurerValue(TextMeasurer measurer) {
        this.measurer = measurer;
    }
}
