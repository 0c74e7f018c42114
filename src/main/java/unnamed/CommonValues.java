/*
 * Holds a shared composable lambda, built once as a static instance, that draws the remove icon.
 * It also holds a null-aware equality test.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Equality, and the content of a queued file's remove button (the close icon). */
public final class CommonValues {
    public static final ComposableContent buttonContent = new ComposableContent(ComposableLambdaKt.composableLambdaInstance(-1063000001, false,
            ComposerAdapter.lambda((r50) (composer, changed) -> {
                ComposerAdapter c = (ComposerAdapter) composer;
                // When the low two changed bits equal 2 and the composer is skipping, the group is
                // skipped instead of drawing the icon again.
                if (((Integer) changed & 3) == 2 && c.z()) {
                    c.N();
                } else {
                    HomeCompose.removeIcon(c.composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            })));

    private CommonValues() {
    }

    public static boolean isEqual(Object a, Object b) {
        // Two nulls are equal; otherwise the first argument's equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
