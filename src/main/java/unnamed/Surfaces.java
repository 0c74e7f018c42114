/*
 * Adapts the Java call shape of Surface to FolderRunCompose.surface, filling in a rectangle for a
 * null shape.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** material3 Surface(modifier, shape (rectangle when null), color) { content }; contentColor and elevation keep their defaults. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float elevation, bl content, ComposerAdapter composer, int changed,
            int defaults) {
        // contentColor, elevation, changed and defaults are not passed on; the call always uses 0
        // changed flags and the adapter's raw composer.
        FolderRunCompose.surface(modifier, shape != null ? shape : RectangleShapeKt.getRectangleShape(), color, content, composer.composer, 0);
    }
}
