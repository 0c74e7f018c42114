package unnamed;

import androidx.compose.ui.Modifier;

/** The show/hide toggle of a result list: its label by the state, and an arrow. */
public final class ResultListToggle {
    private ResultListToggle() {
    }

    public static void a(boolean expanded, String showLabel, String hideLabel, n50 onToggle, Modifier modifier, ComposerAdapter composer, int changed,
            int defaults) {
        FolderRunCompose.expandToggle(expanded, showLabel, hideLabel, onToggle, composer.composer, 0);
    }
}
