package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource as the progress card calls it. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String string(int id, ComposerAdapter composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    public static String formatted(int id, Object[] args, ComposerAdapter composer) {
        return StringResources_androidKt.stringResource(id, args, composer.composer, 0);
    }
}
