package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Font families of the progress card. */
public final class FontOptions {
    /** The elapsed timer's font: monospace, so the digits do not shift as they tick. */
    public static final FontFamily elapsedFont = FontFamily.Companion.getMonospace();

    private FontOptions() {
    }
}
