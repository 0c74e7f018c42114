package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(radius dp). */
public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static Shape a(float radius) {
        return PickerCompose.roundedCorner(radius);
    }
}
