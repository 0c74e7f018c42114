/*
 * Builds a Compose Row measure policy from a wrapped horizontal arrangement and a vertical
 * alignment, and returns it wrapped as a RowMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowMeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, ComposerAdapter composer, int changed) {
        // verticalAlignment is cast directly, so it must already be an Alignment.Vertical.
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) ArrangementValue.real(horizontalArrangement),
                (Alignment.Vertical) verticalAlignment, composer.composer, changed));
    }
}
