package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's MeasurePolicy. */
public final class zk0 extends jj {
    public zk0(MeasurePolicy policy) {
        super(policy);
    }
}
