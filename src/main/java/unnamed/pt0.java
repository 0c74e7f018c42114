package unnamed;

import androidx.compose.runtime.State;

/** A view-model state as the home screen reads it (getValue is observed by Compose). */
public final class pt0 {
    public final State<?> state;

    public pt0(State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
