/*
 * Provides null-safe equality through Objects.equals, and a divider that forwards to the
 * HorizontalDivider bridge with the adapter's runtime composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Objects;

/** Equality and the divider of the progress card; {@link SharedUi} inherits both. */
public class ComposeUtils {
    ComposeUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** HorizontalDivider(modifier, thickness, color); defaults keeps the real default per bit. */
    public static void divider(Modifier modifier, float thickness, long color, ComposerAdapter composer, int changed, int defaults) {
        // defaults passes through unchanged, so bit 1 keeps the default thickness and bit 2 the
        // default colour. The changed flags become 0.
        ComposeBridges.horizontalDivider(modifier, thickness, color, defaults, composer.composer, 0);
    }
}
