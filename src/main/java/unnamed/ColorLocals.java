/*
 * Reads the current MaterialTheme colour scheme during composition and copies three of its colours
 * into a new ColorPalette.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;

/** MaterialTheme.colorScheme as a composition local the Java composables consume. */
public final class ColorLocals {
    /**
     * Builds a new palette on each read: onSurfaceVariant fills onSurfaceVariant, error fills
     * error, and onSurface fills defaultColor.
     */
    public static final ProvidedLocal localColors = composer -> {
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        ColorPalette palette = new ColorPalette() {
        };
        palette.onSurfaceVariant = ComposeBridges.onSurfaceVariant(scheme);
        palette.error = LogViewBridges.error(scheme);
        palette.defaultColor = LogViewBridges.onSurface(scheme);
        return palette;
    };
    /** The same, as ScreenContentLambda names it. */
    public static final ProvidedLocal PALETTE = localColors;

    private ColorLocals() {
    }
}
