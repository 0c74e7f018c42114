package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** A lazy-list item's [LazyItemScope] as the Java item bodies take it. */
open class ItemScope(scope: LazyItemScope) : LazyItemScope by scope
