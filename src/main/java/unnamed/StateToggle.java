/*
 * One callback class for several boolean state holders; kind, fixed at construction, decides
 * whether a() flips, sets or clears the held Boolean.
 */
package unnamed;

import kotlin.Unit;

/**
 * No-argument callbacks on a state holder, by kind: 0 and 1 flip it (a result section's show/hide
 * toggles); 8 and 10 set it (open the picker's file / selection sort menu), 9 and 11 clear it.
 */
public final class StateToggle implements n50 {
    public final MutableStateValue state;
    public final int kind;

    public StateToggle(MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
            case 1:
                // With the state true, kind 0 or 1 leaves it false, and a second call restores it.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 8:
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Kinds outside the six listed, such as 2, fail on every call rather than at
                // construction.
                throw new IllegalArgumentException("no callback of kind " + kind);
        }
    }
}
