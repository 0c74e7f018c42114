/*
 * Looks up a string resource by id through Compose, taking the raw composer from the adapter and
 * passing 0 changed flags.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource as ScreenContentLambda calls it. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String stringResource(int id, ComposerAdapter composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }
}
