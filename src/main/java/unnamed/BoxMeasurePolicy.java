/*
 * Marks a MeasurePolicyValue as a Box's policy; it adds nothing to its parent class.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's MeasurePolicy. */
public final class BoxMeasurePolicy extends MeasurePolicyValue {
    public BoxMeasurePolicy(MeasurePolicy policy) {
        super(policy);
    }
}
