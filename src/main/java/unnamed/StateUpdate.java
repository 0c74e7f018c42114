/*
 * Writes one state holder per call; kind 0 ignores the argument.
 */
package unnamed;

import android.os.Environment;

import kotlin.Unit;

/**
 * Kind 0: the all-files-access settings screen returned, so hasPermission is read again. Kinds
 * 1 and 2: a pane's size changed (packed width shl 32 | height); its height is stored.
 */
public final class StateUpdate implements p50 {
    private final MutableStateValue state;
    private final int kind;

    public StateUpdate(MutableStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        if (kind == 0) {
            state.setValue(Environment.isExternalStorageManager());
        } else {
            // Masking keeps the low 32 bits: width 1080 and height 600 pack to 1080 shl 32 or 600,
            // which leaves 600; any kind but 0 takes this path.
            state.setValue((int) ((Long) value & 0xffffffffL));
        }
        return Unit.INSTANCE;
    }
}
