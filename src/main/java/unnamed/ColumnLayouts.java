/*
 * Builds a Column's measure policy from an arrangement and an alignment through the runtime
 * composer that the adapter holds. The result comes back in one of two wrapper types, depending on
 * the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** columnMeasurePolicy as the progress card calls it. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** columnMeasurePolicy as UnpackStatusRow calls it. */
    public static ColumnLayoutPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerAdapter composer, int changed) {
        // ColumnKt takes the runtime Composer, so the adapter's composer field is passed on rather
        // than the adapter itself.
        return new ColumnLayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }

    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerAdapter composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }
}
