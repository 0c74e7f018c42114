package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;

/** rememberLazyListState. */
public final class bg0 {
    private bg0() {
    }

    public static zf0 a(am composer) {
        return new zf0(LazyListStateKt.rememberLazyListState(0, 0, composer.composer, 0, 3));
    }
}
