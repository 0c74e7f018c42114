/*
 * Remembers a LazyListState in the current composition, starting at the first item with no scroll
 * offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;

/** rememberLazyListState. */
public final class LazyListStates {
    private LazyListStates() {
    }

    public static LazyListStateValue a(ComposerAdapter composer) {
        return new LazyListStateValue(LazyListStateKt.rememberLazyListState(0, 0, composer.composer, 0, 3));
    }
}
