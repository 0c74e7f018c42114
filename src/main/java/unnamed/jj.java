package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A layout's MeasurePolicy as the Java node code holds it; k21 (row) and zk0 (box) are the same. */
public class jj {
    public final MeasurePolicy policy;

    public jj(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jj && ((jj) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
