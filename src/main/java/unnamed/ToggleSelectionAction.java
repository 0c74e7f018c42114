/*
 * Toggles one entry's key in a shared SelectedPaths set when invoked.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleSelectionAction implements n50 {
    public final MutableStateValue selectedState;
    public final PickerEntry holder;
    public final boolean multiSelect;
    public final SelectedPaths selectedSet;

    public ToggleSelectionAction(PickerEntry holder, SelectedPaths selectedSet, boolean multiSelect, MutableStateValue selectedState) {
        this.holder = holder;
        this.selectedSet = selectedSet;
        this.multiSelect = multiSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object a() {
        String key = this.holder.a;
        SelectedPaths selected = this.selectedSet;
        // Removing a selected key leaves selectedState unchanged. Adding a key in single-select
        // mode clears the set first, so the set then holds only this key, and the key is also
        // written to selectedState.
        if (selected.contains(key)) {
            selected.remove(key);
        } else {
            if (!this.multiSelect) {
                selected.clear();
            }
            selected.add(key);
            this.selectedState.setValue(key);
        }
        return Unit.INSTANCE;
    }
}
