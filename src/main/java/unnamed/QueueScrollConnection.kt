package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The home queue list's nested scroll connection: the list keeps the scroll it could not use, so
 * scrolling the list never moves the screen around it; flings pass on (as NoOpNestedScrollConnection).
 */
class QueueScrollConnection : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = available
}
