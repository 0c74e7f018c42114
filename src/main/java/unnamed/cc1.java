package unnamed;

import androidx.compose.runtime.State;

/** A {@link State} as the Java composables hold it. */
public class cc1 {
    public final State<Object> state;

    @SuppressWarnings("unchecked")
    public cc1(State<?> state) {
        this.state = (State<Object>) state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cc1 && ((cc1) other).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
