/*
 * Thin forwarders for the Java composables: one calls material3 Card with the caller's masks, the
 * other returns the shared folder icon.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function3;

/** material3 Card and the folder icon, as the Java composables use them. */
public final class MaterialParts {
    private MaterialParts() {
    }

    /**
     * Card(modifier, shape, colors, elevation, border = default, content); a bit set in defaults
     * keeps that parameter's default (bits 0-4 as in the real Card).
     */
    @SuppressWarnings("unchecked")
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Object content, ComposerAdapter composer, int changed, int defaults) {
        // Or-ing 16 sets bit 4, the border's defaults bit, so Card uses its default border and the
        // null passed here has no effect. content must be a composable lambda of Card's content
        // type, or the cast fails.
        CardKt.Card(modifier, shape, colors, elevation, (BorderStroke) null, (Function3) content, composer.composer, changed, defaults | 16);
    }

    /** Icons.Filled.Folder. */
    public static ImageVector folderIcon() {
        return PickerIcons.getFolder();
    }
}
