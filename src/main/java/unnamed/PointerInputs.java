package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** pointerInput(key, block): the block is a suspend PointerInputScope function. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static hm0 a(Modifier modifier, Object key, r50 block) {
        return UiModifier.of(SuspendingPointerInputFilterKt.pointerInput(modifier, key, block));
    }
}
