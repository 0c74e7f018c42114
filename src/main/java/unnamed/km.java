package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** CompositionLocals: f is LocalDensity (read as a {@link gt}). */
public final class km {
    public static final tc1 f = composer -> new gt((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));

    private km() {
    }
}
