/*
 * A second single-instance wrapper of the empty Modifier, separate from ModifierCompanion but
 * holding the same value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) that ScreenContentLambda's layouts start from. */
public final class ModifierStart extends UiModifier {
    public static final ModifierStart INSTANCE = new ModifierStart();

    private ModifierStart() {
        super(Modifier.Companion);
    }
}
