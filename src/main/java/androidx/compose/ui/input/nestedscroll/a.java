package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

import unnamed.UiModifier;

/** Nested scrolling as the Java composables call it: a is Modifier.nestedScroll(connection). */
public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, NestedScrollConnection connection) {
        return UiModifier.of(NestedScrollModifierKt.nestedScroll(modifier, connection, null));
    }
}
