package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// ===========================================================================
// Layout values as the progress card's Java node code holds them.
// ===========================================================================

/** A Column's [MeasurePolicy]. */
data class ColumnPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Row's [MeasurePolicy]. */
data class RowPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy {
    /** The policy of a Row with [arrangement] (a Java arrangement holder) and [alignment] (RememberedValues). */
    constructor(arrangement: Any, alignment: Alignment.Vertical) : this(HorizontalArrangement.rowPolicy(arrangement, alignment))
}

/** An [Alignment.Vertical] of a Row. */
data class RowAlignment(val alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A lazy-list item's [LazyItemScope], as the conversion area's item body takes it. */
class ListItemScope(scope: LazyItemScope) : ItemScope(scope)
