/*
 * Each read of a_2 builds a new TypographyStyles from the MaterialTheme typography current in the
 * given composition.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** TypographyKt: a_2 is LocalTypography (read as a {@link TypographyStyles}). */
public final class TypographyLocal {
    public static final LocalReader a_2 = composer -> new TypographyStyles(MaterialTheme.INSTANCE.getTypography(composer, 0));

    private TypographyLocal() {
    }
}
