/*
 * Adapts LazyColumn, an option card, Offset packing and result rethrowing for Java bodies,
 * unwrapping holders before calling the library.
 */
package unnamed;

import kotlin.ResultKt;

/** Shared static helpers of the Java bodies. */
public final class p90 {
    private p90() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, content); defaults bits
     * (numbered as LazyColumn's parameters: 2 contentPadding, 3 reverseLayout, 4
     * verticalArrangement, 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled) keep the
     * real defaults. content gets the LazyListScope.
     */
    public static void b(int changed, int defaults, Object contentPadding, Object arrangement, ComposerAdapter composer, Object flingBehavior, p50 content,
            LazyListStateValue state, androidx.compose.ui.Modifier modifier, Object alignment, boolean reverseLayout) {
        // The home queue passes its content padding as the last holder argument.
        Object padding = contentPadding != null ? contentPadding : alignment;
        // The holder becomes the library's Arrangement.Vertical; a null here sets defaults bit 4
        // (0x10) below, so LazyColumn uses its own arrangement.
        Object verticalArrangement = ArrangementValue.real(arrangement);
        // 0xe8 sets bits 3, 5, 6 and 7, the reverseLayout, horizontalAlignment, flingBehavior and
        // userScrollEnabled defaults, matching the placeholders passed; bit 2 is added when
        // padding is not a PaddingValues, so the null falls back to the default padding.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state.state,
                padding instanceof androidx.compose.foundation.layout.PaddingValues ? (androidx.compose.foundation.layout.PaddingValues) padding : null,
                false, (androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement, null, null, false, content, composer.composer, 0,
                defaults | 0xe8 | (padding instanceof androidx.compose.foundation.layout.PaddingValues ? 0 : 4) | (verticalArrangement == null ? 0x10 : 0));
    }

    /** An option card: icon, label and description, clickable when enabled. */
    public static void c(String label, String description, ImageVectorValue icon, boolean enabled, n50 onClick, ComposerAdapter composer, int changed) {
        PickerLabels.optionCard(label, description, icon.vector, enabled, onClick, composer.composer, 0);
    }

    /** Offset(x, y), packed (x in the high 32 bits, y in the low, as float bits). */
    public static long f(float x, float y) {
        // Masking y stops a negative y from sign-extending over x; f(1f, 2f) gives
        // 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Rethrows the failure a resumed suspend body was handed, if any. */
    public static void D(Object result) {
        // A Result failure throws its exception here; any other value returns normally.
        ResultKt.throwOnFailure(result);
    }
}
