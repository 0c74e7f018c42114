/*
 * Forwards materializeModifier unchanged to ModifierMaterializer.materialize, so
 * ScreenContentLambda has its own entry point to the same call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** materializeModifier as ScreenContentLambda calls it. */
public final class UiElementBase {
    private UiElementBase() {
    }

    public static UiModifier materializeModifier(ComposerAdapter composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
