/*
 * Reads two colours from a ColorScheme once, at construction, so later reads get those fixed
 * values rather than the live scheme.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;

/** The MaterialTheme colours the progress card reads, packed. */
public final class Palette {
    /** A file that converted or copied, and a highlighted row's suffix: green (UnpackStatusRow). */
    public static final long highlight = CheckColors.b;

    /** Secondary text (onSurfaceVariant). */
    public final long mutedColor;
    /** Highlighted values: the timer and the speed (primary). */
    public final long accentColor;

    public Palette(ColorScheme scheme) {
        // Each lookup goes through a bridge helper that returns a Long.
        mutedColor = ComposeBridges.onSurfaceVariant(scheme);
        accentColor = ProgressCardBridges.primary(scheme);
    }
}
