/*
 * Each read of localTypography builds a new TypographySet from the theme typography current in
 * that composition.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** MaterialTheme.typography as UnpackStatusRow consumes it. */
public final class Typographies {
    public static final LocalKey localTypography = composer -> new TypographySet(MaterialTheme.INSTANCE.getTypography(composer, 0));

    private Typographies() {
    }
}
