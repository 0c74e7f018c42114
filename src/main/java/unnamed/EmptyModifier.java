/*
 * Provides one shared UiModifier around Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) as a {@link UiModifier}. */
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private EmptyModifier() {
        super(Modifier.Companion);
    }
}
