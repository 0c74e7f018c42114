/*
 * Builds the Compose BorderStroke once, from a width in dp and a solid colour brush.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;

/** BorderStroke(width dp, SolidColor). */
public final class BorderStrokeValue {
    public final BorderStroke stroke;

    public BorderStrokeValue(float width, SolidColorValue brush) {
        stroke = PickerCompose.border(width, brush.a);
    }
}
