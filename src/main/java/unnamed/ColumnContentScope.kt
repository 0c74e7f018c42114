package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** A Column's [ColumnScope] as the Java column bodies take it. */
class ColumnContentScope(scope: ColumnScope) : ColumnScope by scope
