package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** A remembered {@link LazyListState}. */
public final class zf0 {
    public final LazyListState state;

    public zf0(LazyListState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zf0 && ((zf0) other).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
