package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** WindowInsetsHolder.current(): f is the status bars' insets. */
public final class yb1 {
    public final y8 f;

    private yb1(y8 statusBars) {
        f = statusBars;
    }

    public static yb1 f(am composer) {
        WindowInsets statusBars = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer.composer, 6);
        Density density = (Density) composer.k(CompositionLocalsKt.getLocalDensity());
        return new yb1(new y8(statusBars, density));
    }
}
