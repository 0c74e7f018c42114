package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** A remembered activity result launcher. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class gk0 {
    public final ManagedActivityResultLauncher launcher;

    public gk0(ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
