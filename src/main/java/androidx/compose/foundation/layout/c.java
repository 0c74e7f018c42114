package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.ComposeBridges;
import unnamed.UiModifier;

/** Size modifiers (SizeKt) as the Java composables call them; Dp values as floats. */
public final class c {
    /** fillMaxWidth(). */
    public static final unnamed.FillElement a = new unnamed.FillElement(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    /** fillMaxSize(). */
    public static final unnamed.FillElement b = new unnamed.FillElement(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private c() {
    }

    /** height(dp). */
    public static UiModifier b(Modifier modifier, float height) {
        return UiModifier.of(ComposeBridges.height(modifier, height));
    }

    /** size(dp). */
    public static UiModifier g(Modifier modifier, float size) {
        return UiModifier.of(ComposeBridges.size(modifier, size));
    }

    /** size(width, height). */
    public static UiModifier h(Modifier modifier, float width, float height) {
        return UiModifier.of(ComposeBridges.size(modifier, width, height));
    }

    /** width(dp). */
    public static UiModifier k(Modifier modifier, float width) {
        return UiModifier.of(ComposeBridges.width(modifier, width));
    }

    /** heightIn(min, max). */
    public static UiModifier c(Modifier modifier, float min, float max) {
        return UiModifier.of(ComposeBridges.heightIn(modifier, min, max));
    }

    /** size(dp): a small fixed box (a checkbox's, a button's). */
    public static UiModifier d(Modifier modifier, float size) {
        return g(modifier, size);
    }
}
