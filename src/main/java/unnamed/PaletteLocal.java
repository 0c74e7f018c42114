/*
 * Each call of LOCAL with a composer builds a fresh Palette from the current MaterialTheme colour
 * scheme.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** MaterialTheme.colorScheme as the progress card consumes it. */
public final class PaletteLocal {
    public static final LocalKey LOCAL = composer -> new Palette(MaterialTheme.INSTANCE.getColorScheme(composer, 0));

    private PaletteLocal() {
    }
}
