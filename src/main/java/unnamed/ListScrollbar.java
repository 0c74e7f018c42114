/*
 * E turns a list state into a scrollbar UiModifier through PickerCompose.scrollbar. g draws
 * HomeCompose.progressBar for a progress state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** E: the list scrollbar modifier (a thin bar on the right that shows the visible part of the list). */
public final class ListScrollbar {
    private ListScrollbar() {
    }

    public static hm0 E(Modifier modifier, LazyListStateValue state) {
        return UiModifier.of(PickerCompose.scrollbar(modifier, state.state));
    }

    /** The home screen's batch progress bar (a ProgressRange in the view model's progress state). */
    @SuppressWarnings("unchecked")
    public static void g(androidx.compose.runtime.State<?> progress, ComposerAdapter composer, int changed) {
        // The cast is unchecked: the state must hold a ProgressState, or reading it fails with
        // ClassCastException.
        HomeCompose.progressBar((androidx.compose.runtime.State<ProgressState>) progress, composer.composer, 0);
    }
}
