package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy. */
public final class j21 {
    private j21() {
    }

    public static k21 a(Object horizontalArrangement, Object verticalAlignment, am composer, int changed) {
        return new k21(RowKt.rowMeasurePolicy((Arrangement.Horizontal) oa.real(horizontalArrangement),
                (Alignment.Vertical) verticalAlignment, composer.composer, changed));
    }
}
