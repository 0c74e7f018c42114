/*
 * Wraps a Compose State typed as Object so the Java code can read it without generics.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A {@link State} as the Java composables hold it. */
public class StateValue {
    public final State<Object> state;

    @SuppressWarnings("unchecked")
    public StateValue(State<?> state) {
        this.state = (State<Object>) state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the wrapped State, so two wrappers of one State are equal.
        return other instanceof StateValue && ((StateValue) other).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
