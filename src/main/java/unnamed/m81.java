package unnamed;

import androidx.compose.material3.MaterialTheme;

/** ShapesKt: a_2 is LocalShapes (read as an {@link l81}). */
public final class m81 {
    public static final tc1 a_2 = composer -> new l81(MaterialTheme.INSTANCE.getShapes(composer, 0));

    private m81() {
    }
}
