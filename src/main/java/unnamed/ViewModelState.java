package unnamed;

import androidx.compose.runtime.State;

/** A view-model state as the home screen reads it (getValue is observed by Compose). */
public final class ViewModelState {
    public final State<?> state;

    public ViewModelState(State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
