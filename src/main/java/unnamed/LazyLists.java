/*
 * Passes the Java composables' LazyColumn calls to the real LazyColumn, putting the arguments into
 * its parameter order. Every parameter except userScrollEnabled comes from the caller.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** LazyColumn as the Java composables call it (arguments in their order). */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled = true, content); changed and
     * defaults are the real function's flags (a defaults bit keeps that parameter's default).
     */
    @SuppressWarnings("unchecked")
    public static void lazyColumn(int changed, int defaults, LazyListState state, Arrangement.Vertical verticalArrangement, ComposerAdapter composer,
            PaddingValues contentPadding, Function1 content, Alignment.Horizontal horizontalAlignment, Modifier modifier,
            FlingBehavior flingBehavior, boolean reverseLayout) {
        // changed and defaults go through unchanged, so callers must build both masks for
        // LazyColumn's own parameter order, not this method's. userScrollEnabled is always true,
        // so user scrolling is never turned off through this path.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true,
                content, composer.composer, changed, defaults);
    }
}
