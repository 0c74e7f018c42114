/*
 * Pairs window insets with the density needed to turn them into pixels.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

/** Window insets (e.g. the status bars); e() gives their current sizes in px (b the top). */
public final class WindowInsetsValue {
    private final WindowInsets insets;
    private final Density density;

    WindowInsetsValue(WindowInsets insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    /**
     * Reads the top inset anew on each call, so a Sizes is a snapshot that does not follow later
     * inset changes.
     */
    public Sizes e() {
        return new Sizes(insets.getTop(density));
    }

    /** Inset sizes in px: b the top. */
    public static final class Sizes {
        public final int b;

        Sizes(int top) {
            b = top;
        }
    }
}
