package unnamed

import androidx.compose.foundation.layout.RowScope

/** A Row's [RowScope] as the Java row bodies (button and menu labels) take it. */
class RowContentScope(scope: RowScope) : RowScope by scope
