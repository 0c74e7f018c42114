/*
 * Gives the Java composables a Box measure policy as a BoxMeasurePolicy, and an empty Box call
 * through the composer held by ComposerAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxKt: e is the Box measure policy, a an empty Box(modifier). */
public final class Boxes {
    private Boxes() {
    }

    public static BoxMeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void a(Modifier modifier, ComposerAdapter composer, int changed) {
        // changed carries the caller's change flags straight through to Compose.
        BoxKt.Box(modifier, composer.composer, changed);
    }
}
