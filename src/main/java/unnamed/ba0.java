package unnamed;

import androidx.compose.ui.text.TextMeasurerHelperKt;

/** rememberTextMeasurer (s). */
public final class ba0 {
    private ba0() {
    }

    public static di1 s(am composer) {
        return new di1(TextMeasurerHelperKt.rememberTextMeasurer(8, composer.composer, 0, 1));
    }
}
