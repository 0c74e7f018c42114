package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** An {@link ImageVector} as the Java composables hold it. */
public final class j80 {
    public final ImageVector vector;

    public j80(ImageVector vector) {
        this.vector = vector;
    }
}
