/*
 * Builds Column measure policies through overloads chosen by the arrangement's static type. The
 * general overload unwraps a HorizontalAlignment holder to the alignment it carries before calling
 * ColumnKt. The SpacedArrangement and TopArrangement overloads go through that general overload
 * and rewrap its policy as a ColumnPolicy. The TopArrangement argument is replaced by
 * Arrangement.Top, so only its type picks the overload.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy: the measure policy of a Column. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerAdapter composer, int changed) {
        // Other alignments pass through as they are.
        Alignment.Horizontal real = alignment instanceof HorizontalAlignment ? ((HorizontalAlignment) alignment).getAlignment() : alignment;
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, real, composer.composer, changed));
    }

    /** A spaced Column's policy, as ScreenContentLambda holds it. */
    public static ColumnPolicy columnMeasurePolicy(SpacedArrangement arrangement, Alignment.Horizontal alignment, ComposerAdapter composer, int changed) {
        // The cast selects the general overload. Without it this call would resolve to this same
        // method and recurse.
        return new ColumnPolicy(columnMeasurePolicy((Arrangement.Vertical) arrangement, alignment, composer, changed).getPolicy());
    }

    /** A Column's policy with Arrangement.Top ({@link TopArrangement}), as ScreenContentLambda holds it. */
    public static ColumnPolicy columnMeasurePolicy(TopArrangement arrangement, Alignment.Horizontal alignment, ComposerAdapter composer, int changed) {
        return new ColumnPolicy(columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, changed).getPolicy());
    }
}
