/*
 * Supplies a reader that takes the current LocalDensity from a composer.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** CompositionLocals: f is LocalDensity (read as a {@link DensityScale}). */
public final class DensityLocal {
    /**
     * Each read builds a new DensityScale.
     */
    public static final LocalReader f = composer -> new DensityScale((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));

    private DensityLocal() {
    }
}
