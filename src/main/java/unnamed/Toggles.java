/*
 * Calls material3 Checkbox from the Java composables and hands the checked value and the callback
 * straight through.
 */
package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.Modifier;

/**
 * material3 Checkbox(checked, onCheckedChange). This build passes modifier, enabled and colors as
 * constants without a defaults mask; they keep Checkbox's defaults (enabled).
 */
public final class Toggles {
    private Toggles() {
    }

    public static void checkbox(boolean checked, SuspendBlock onCheckedChange, Modifier modifier, boolean enabled, Object colors, ComposerAdapter composer,
            int changed) {
        // Passes 0 as the changed mask, so Checkbox compares checked and the callback itself on
        // every recomposition.
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, true, null, null, composer.composer, 0, 0x3c);
    }
}
