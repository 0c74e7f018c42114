/*
 * Supplies the filled Add icon, and remembers composable lambdas whose Java bodies take the
 * adapter rather than the runtime composer.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** rememberComposableLambda and the Add icon, as the Java composables use them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A remembered composable lambda over a Java body (its composer argument is the adapter). */
    public static Object composableLambda(int key, Object block, ComposerAdapter composer) {
        // ComposerAdapter.lambda wraps the body so the runtime's composer reaches it as an
        // adapter. The key gives the remembered lambda its slot identity across recompositions,
        // and tracking is on.
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerAdapter.lambda(block), composer.composer, 0);
    }

    /** Icons.Filled.Add. */
    public static ImageVector addIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
