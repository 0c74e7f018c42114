package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A {@link FontWeight} as the Java composables pass it: h semi-bold (a folder's name). */
public final class h50 {
    public static final h50 h = new h50(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    public h50(FontWeight weight) {
        this.weight = weight;
    }
}
