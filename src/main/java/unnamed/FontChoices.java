package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Font families of the log view. */
public final class FontChoices {
    /** The log lines' font: monospace, so columns of the native messages line up. */
    public static final FontFamily logFont = FontFamily.Companion.getMonospace();

    private FontChoices() {
    }
}
