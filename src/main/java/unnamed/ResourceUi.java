package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource and Spacer as the Java composables call them. */
public final class ResourceUi {
    private ResourceUi() {
    }

    public static String stringResource(int id, ComposerAdapter composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    public static void spacer(ComposerAdapter composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }
}
