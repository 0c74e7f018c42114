package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily constants: c is Monospace. */
public final class FontFamilies {
    public static final FontFamily c = FontFamily.Companion.getMonospace();

    private FontFamilies() {
    }
}
