/*
 * Wraps a MeasurePolicy for Java node code. Equality and hash follow the policy's own equals, so
 * wrappers of equal policies compare equal.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A layout's MeasurePolicy as the Java node code holds it; RowMeasurePolicy (row) and BoxMeasurePolicy (box) are the same. */
public class MeasurePolicyValue {
    public final MeasurePolicy policy;

    public MeasurePolicyValue(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicyValue && ((MeasurePolicyValue) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
