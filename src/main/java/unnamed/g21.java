package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(radius dp). */
public final class g21 {
    private g21() {
    }

    public static Shape a(float radius) {
        return PickerCompose.roundedCorner(radius);
    }
}
