package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A {@link FontWeight} as the Java composables pass it. */
public final class FontWeightSpec {
    /** The weight of headings: bold. */
    public static final FontWeightSpec emphasized = new FontWeightSpec(FontWeight.Companion.getBold());
    /** The weight of a folder's name: semi-bold. */
    public static final FontWeightSpec semiBold = new FontWeightSpec(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    public FontWeightSpec(FontWeight weight) {
        this.weight = weight;
    }
}
