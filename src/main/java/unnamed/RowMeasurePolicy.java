/*
 * Wraps a Row's Compose MeasurePolicy in the shared MeasurePolicyValue type and adds nothing else.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's MeasurePolicy. */
public final class RowMeasurePolicy extends MeasurePolicyValue {
    public RowMeasurePolicy(MeasurePolicy policy) {
        super(policy);
    }
}
