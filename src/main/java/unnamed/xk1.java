package unnamed;

import androidx.compose.material3.MaterialTheme;

/** TypographyKt: a_2 is LocalTypography (read as a {@link wk1}). */
public final class xk1 {
    public static final tc1 a_2 = composer -> new wk1(MaterialTheme.INSTANCE.getTypography(composer, 0));

    private xk1() {
    }
}
