package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily constants: c is Monospace. */
public final class se1 {
    public static final FontFamily c = FontFamily.Companion.getMonospace();

    private se1() {
    }
}
