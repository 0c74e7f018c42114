/*
 * Wraps a Compose State and forwards getValue to it unchanged; the wrapped state also stays public
 * for direct use.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A view-model state as the home screen reads it (getValue is observed by Compose). */
public final class ObservedState {
    public final State<?> state;

    public ObservedState(State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
