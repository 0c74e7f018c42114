/*
 * Each read builds a new TypographySet from the current theme typography; TYPOGRAPHY refers to the
 * same lambda object, so both names behave the same way.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** MaterialTheme.typography as a composition local the Java composables consume. */
public final class TypographyLocals {
    public static final ProvidedLocal localTypography = composer -> new TypographySet(MaterialTheme.INSTANCE.getTypography(composer, 0));
    /** The same, as ScreenContentLambda names it. */
    public static final ProvidedLocal TYPOGRAPHY = localTypography;

    private TypographyLocals() {
    }
}
