package unnamed;

import androidx.compose.ui.text.TextMeasurer;

/** A remembered {@link TextMeasurer}. */
public final class di1 {
    public final TextMeasurer measurer;

    public di1(TextMeasurer measurer) {
        this.measurer = measurer;
    }
}
