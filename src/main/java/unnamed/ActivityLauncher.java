package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** A remembered activity result launcher. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityLauncher {
    public final ManagedActivityResultLauncher launcher;

    public ActivityLauncher(ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
