package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weights of a queued file's name: bold for .nsz/.xcz files, normal otherwise. */
public final class FontWeightValue {
    public static final FontWeightSpec bold = new FontWeightSpec(FontWeight.Companion.getBold());
    public static final FontWeightSpec normal = new FontWeightSpec(FontWeight.Companion.getNormal());

    private FontWeightValue() {
    }
}
