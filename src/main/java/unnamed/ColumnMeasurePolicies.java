/*
 * Builds a Column measure policy from untyped arrangement and alignment values. The arrangement
 * goes through ArrangementValue.real before the casts that the runtime call needs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static MeasurePolicyValue a(Object verticalArrangement, Object horizontalAlignment, ComposerAdapter composer, int changed) {
        // The cast throws ClassCastException unless real yields an Arrangement.Vertical and the
        // alignment already is an Alignment.Horizontal.
        return new MeasurePolicyValue(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) ArrangementValue.real(verticalArrangement),
                (Alignment.Horizontal) horizontalAlignment, composer.composer, changed));
    }
}
