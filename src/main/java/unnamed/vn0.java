package unnamed;

import androidx.compose.runtime.MutableState;

/** A {@link MutableState} as the Java composables hold it. */
public final class vn0 extends cc1 {
    public vn0(MutableState<?> state) {
        super(state);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }

    /** The real state behind a holder (or the value itself). */
    static Object real(Object value) {
        return value instanceof cc1 ? ((cc1) value).state : value;
    }
}
