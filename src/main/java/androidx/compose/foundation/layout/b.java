package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.ComposeBridges;
import unnamed.UiModifier;

/** Padding modifiers (PaddingKt) as the Java composables call them; Dp values as floats. */
public final class b {
    private b() {
    }

    /** padding(PaddingValues). */
    public static UiModifier d(Modifier modifier, PaddingValues padding) {
        return UiModifier.of(PaddingKt.padding(modifier, padding));
    }

    /** padding(all). */
    public static UiModifier e(Modifier modifier, float all) {
        return UiModifier.of(ComposeBridges.padding(modifier, all));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier f(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of(ComposeBridges.padding(modifier, horizontal, vertical));
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier h(Modifier modifier, float start, float top, float end, float bottom) {
        return UiModifier.of(ComposeBridges.padding(modifier, start, top, end, bottom));
    }

    /** padding(horizontal, vertical); bit 1 of mask keeps horizontal 0, bit 2 vertical 0. */
    public static UiModifier g(Modifier modifier, float horizontal, float vertical, int mask) {
        return UiModifier.of(ComposeBridges.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical));
    }

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 keep start, top, end, bottom 0. */
    public static UiModifier i(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiModifier.of(ComposeBridges.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** PaddingValues(start, top, end, bottom) with one given value: mask bits 1, 2, 4, 8 keep start, top, end, bottom 0. */
    public static unnamed.PaddingValuesHolder b(float value, int mask) {
        return new unnamed.PaddingValuesHolder((mask & 1) != 0 ? 0f : value, (mask & 2) != 0 ? 0f : value, (mask & 4) != 0 ? 0f : value,
                (mask & 8) != 0 ? 0f : value);
    }
}
