/*
 * Forwards spacer calls unchanged to r90.b with the same composer and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Spacer(modifier) ({@link r90#b}). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposerAdapter composer, Modifier modifier) {
        r90.b(composer, modifier);
    }
}
