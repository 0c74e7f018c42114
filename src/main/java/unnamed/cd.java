package unnamed;

import androidx.compose.foundation.BorderStroke;

/** BorderStroke(width dp, SolidColor). */
public final class cd {
    public final BorderStroke stroke;

    public cd(float width, jb1 brush) {
        stroke = PickerCompose.border(width, brush.a);
    }
}
