package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's MeasurePolicy. */
public final class k21 extends jj {
    public k21(MeasurePolicy policy) {
        super(policy);
    }
}
