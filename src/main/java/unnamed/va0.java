/*
 * Bridges null-safe equality, a divider, an activity-result launcher and the add button's label to
 * Java bodies, wrapping library results in Java holders.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/** areEqual (k), HorizontalDivider (f) and rememberLauncherForActivityResult (N). */
public final class va0 {
    private va0() {
    }

    public static boolean k(Object first, Object second) {
        // Two nulls are equal and one null is not; otherwise equals decides.
        return Intrinsics.areEqual(first, second);
    }

    /** HorizontalDivider(modifier, thickness, color); defaults bits 1, 2, 4 keep the real defaults. */
    public static void f(Modifier modifier, float thickness, long color, ComposerAdapter composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, defaults, composer.composer, changed);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    @SuppressWarnings("unchecked")
    public static ActivityLauncher N(ActivityContracts contract, p50 onResult, ComposerAdapter composer, int changed) {
        // The returned launcher is remembered across recompositions, and onResult receives the
        // contract's output.
        return new ActivityLauncher(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract.contract, onResult, composer.composer, 0));
    }

    /** The label of the home screen's "Add files/folders" button (AboutScreenContent variant 14: add icon and text). */
    public static final bl x = new bl(-1063000002, (s50) (scope, composer, changed) ->
            new AboutScreenContent(14).invoke(new RowContentScope((androidx.compose.foundation.layout.RowScope) scope), composer, changed), false);
}
