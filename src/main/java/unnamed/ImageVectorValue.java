package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** An {@link ImageVector} as the Java composables hold it. */
public final class ImageVectorValue {
    public final ImageVector vector;

    public ImageVectorValue(ImageVector vector) {
        this.vector = vector;
    }
}
