/*
 * Adds writing to the read-only StateValue wrapper, and unwraps holders back to the state they
 * carry.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A {@link MutableState} as the Java composables hold it. */
public final class MutableStateValue extends StateValue {
    public MutableStateValue(MutableState<?> state) {
        super(state);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }

    /** The real state behind a holder (or the value itself). */
    static Object real(Object value) {
        // Unwraps one level only; anything that is not a StateValue comes back unchanged.
        return value instanceof StateValue ? ((StateValue) value).state : value;
    }
}
