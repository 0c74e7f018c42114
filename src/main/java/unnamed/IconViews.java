package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector) as the Java composables call it. */
public final class IconViews {
    private IconViews() {
    }

    /** defaults: bit 2 keeps the default modifier, bit 3 the default tint (content colour). */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, ComposerAdapter composer, int changed, int defaults) {
        ComposeBridges.icon(imageVector, contentDescription, modifier, tint, defaults, composer.composer, 0);
    }
}
