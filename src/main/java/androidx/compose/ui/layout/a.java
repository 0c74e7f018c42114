package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import unnamed.PickerCompose;
import unnamed.UiModifier;
import unnamed.p50;

/** Layout modifiers as the Java composables call them: b a widening layout, e onSizeChanged. */
public final class a {
    private a() {
    }

    /** layout { }: the content widened by the spec's a on each side, into the parent's padding. */
    public static UiModifier b(Modifier modifier, unnamed.WidenedLayout spec) {
        return UiModifier.of(unnamed.FolderRunCompose.bleed(modifier, spec.a));
    }

    /** onSizeChanged; the callback gets the size packed as (width shl 32) or height. */
    public static UiModifier e(Modifier modifier, p50 onSizeChanged) {
        return UiModifier.of(PickerCompose.onSizeChanged(modifier, onSizeChanged));
    }
}
