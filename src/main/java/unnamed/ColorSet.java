/*
 * Packs the two text colours out of a ColorScheme once, through a temporary SchemeColors, so
 * readers get plain long values.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;

/** The MaterialTheme colours UnpackStatusRow reads, packed: text (onSurface) and subtle text (onSurfaceVariant). */
public final class ColorSet {
    public final long textColor;
    public final long subtleColor;

    public ColorSet(ColorScheme scheme) {
        SchemeColors colors = new SchemeColors(scheme);
        textColor = colors.q;
        subtleColor = colors.s;
    }
}
