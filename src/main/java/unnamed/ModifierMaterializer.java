/*
 * Expands composed modifiers into plain ones through the composer's underlying Composer and wraps
 * the result; it must run during composition.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier: resolves composed modifiers for a layout node. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(ComposerAdapter composer, Modifier modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }
}
