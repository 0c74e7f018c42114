/*
 * Reads string resources, theme colours and typography from the current composition, and emits
 * spacers and the file icon for Java bodies.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource (M, N), Spacer (b), the theme's colours (r) and type (v), and the plain file icon (t). */
public final class r90 {
    private r90() {
    }

    public static String M(int id, ComposerAdapter composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    public static String N(int id, Object[] args, ComposerAdapter composer) {
        // args fill the resource's format placeholders, as with String.format.
        return StringResources_androidKt.stringResource(id, args, composer.composer, 0);
    }

    public static void b(ComposerAdapter composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }

    /** MaterialTheme.colorScheme. */
    public static SchemeColors r(ComposerAdapter composer) {
        // composer.k reads a composition local; the cast expects that local to hold a SchemeColors
        // and throws ClassCastException otherwise.
        return (SchemeColors) composer.k(ColorSchemeLocal.a);
    }

    /** MaterialTheme.typography. */
    public static TypographyStyles v(ComposerAdapter composer) {
        // The same lookup as r, keyed by the typography local.
        return (TypographyStyles) composer.k(TypographyLocal.a_2);
    }

    /** The icon of a plain file. */
    public static ImageVectorValue t() {
        return new ImageVectorValue(PickerIcons.getFile());
    }
}
