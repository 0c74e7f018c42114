/*
 * Each read fetches MaterialTheme's shapes for the given composer, with zero changed flags,
 * wrapped in ThemeShapes.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** ShapesKt: a_2 is LocalShapes (read as a {@link ThemeShapes}). */
public final class ShapesLocal {
    public static final LocalReader a_2 = composer -> new ThemeShapes(MaterialTheme.INSTANCE.getShapes(composer, 0));

    private ShapesLocal() {
    }
}
