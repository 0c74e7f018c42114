/*
 * Reads the theme's colour scheme as SchemeColors and looks up a colour role by numeric token.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** ColorSchemeKt: a is LocalColorScheme (read as a {@link SchemeColors}), d a colour role by token. */
public final class ColorSchemeLocal {
    /**
     * A new SchemeColors wraps the scheme on every read.
     */
    public static final LocalReader a = composer -> new SchemeColors(MaterialTheme.INSTANCE.getColorScheme(composer, 0));

    private ColorSchemeLocal() {
    }

    public static long d(SchemeColors scheme, int token) {
        return scheme.token(token);
    }
}
