/*
 * Delegates straight to ModifierMaterializer, so both give the same result and must both be called
 * during composition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** materializeModifier ({@link ModifierMaterializer}) under UnpackStatusRow's name. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static UiModifier materialize(ComposerAdapter composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
