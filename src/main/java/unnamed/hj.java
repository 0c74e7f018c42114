package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy. */
public final class hj {
    private hj() {
    }

    public static jj a(Object verticalArrangement, Object horizontalAlignment, am composer, int changed) {
        return new jj(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) oa.real(verticalArrangement),
                (Alignment.Horizontal) horizontalAlignment, composer.composer, changed));
    }
}
