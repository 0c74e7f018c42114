/*
 * Unwraps a drawing canvas to its Android Canvas by casting it to the Android wrapper and reading
 * its field.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas SHARED_CANVAS = new Canvas();

    public static final Canvas nativeCanvasOf(final DrawingCanvas canvas) {
        canvas.getClass();
        return ((AndroidCanvasWrapper) canvas).canvas;
    }
}
