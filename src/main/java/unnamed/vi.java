package unnamed;

import androidx.compose.material3.MaterialTheme;

/** ColorSchemeKt: a is LocalColorScheme (read as a {@link ui}), d a colour role by token. */
public final class vi {
    public static final tc1 a = composer -> new ui(MaterialTheme.INSTANCE.getColorScheme(composer, 0));

    private vi() {
    }

    public static long d(ui scheme, int token) {
        return scheme.token(token);
    }
}
