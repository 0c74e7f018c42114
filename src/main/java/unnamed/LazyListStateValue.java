/*
 * Wraps a LazyListState for Java callers. Equality is identity of the wrapped state, so two
 * wrappers of one remembered state are equal and hash alike.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** A remembered {@link LazyListState}. */
public final class LazyListStateValue {
    public final LazyListState state;

    public LazyListStateValue(LazyListState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LazyListStateValue && ((LazyListStateValue) other).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
