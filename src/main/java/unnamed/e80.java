package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Icon(ImageVector, contentDescription, modifier, tint). */
public final class e80 {
    private e80() {
    }

    public static void a(j80 icon, String contentDescription, Modifier modifier, long tint, am composer, int changed, int defaults) {
        ComposeBridges.icon(icon.vector, contentDescription, modifier, tint, defaults, composer.composer, 0);
    }
}
