/*
 * Reads MaterialTheme.colorScheme during composition and keeps only the two text colours, as a
 * ColorSet.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** MaterialTheme.colorScheme as UnpackStatusRow consumes it. */
public final class ColorSchemes {
    public static final LocalKey localColorScheme = composer -> new ColorSet(MaterialTheme.INSTANCE.getColorScheme(composer, 0));

    private ColorSchemes() {
    }
}
