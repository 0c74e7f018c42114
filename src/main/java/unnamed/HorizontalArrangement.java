package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's horizontal arrangement held by a Java singleton (RememberedValues' argument). */
public interface HorizontalArrangement {
    /** The real arrangement. */
    Arrangement.Horizontal horizontal();

    /** A Row's measure policy (RowMeasurePolicy) for a Java arrangement holder and an alignment. */
    static MeasurePolicy rowPolicy(Object arrangement, Alignment.Vertical alignment) {
        Object real = arrangement instanceof HorizontalArrangement ? ((HorizontalArrangement) arrangement).horizontal() : ArrangementValue.real(arrangement);
        return new RowMeasurePolicy((Arrangement.Horizontal) real, alignment);
    }
}
