/*
 * Converts pixel counts to dp with a stored Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/** The screen {@link Density}: p0(px) is px in dp. */
public final class DensityScale {
    private final Density density;

    public DensityScale(Density density) {
        this.density = density;
    }

    public float p0(int px) {
        // Example: 300 px at density 2.0 gives 150.0.
        return px / density.getDensity();
    }
}
