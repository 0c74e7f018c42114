/*
 * Reads the status-bar insets and the current screen density during composition and keeps them
 * together as one WindowInsetsValue.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** WindowInsetsHolder.current(): f is the status bars' insets. */
public final class InsetsHolder {
    public final WindowInsetsValue f;

    private InsetsHolder(WindowInsetsValue statusBars) {
        f = statusBars;
    }

    /**
     * Must be called while composing, since both values come through the given composer; every
     * call builds a new holder.
     */
    public static InsetsHolder f(ComposerAdapter composer) {
        WindowInsets statusBars = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer.composer, 6);
        Density density = (Density) composer.k(CompositionLocalsKt.getLocalDensity());
        return new InsetsHolder(new WindowInsetsValue(statusBars, density));
    }
}
