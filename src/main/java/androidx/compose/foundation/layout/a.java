package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;

import unnamed.UiModifier;

/** BoxScope (BoxScopeInstance) as the Java composables call it: a(alignment) is Modifier.align. */
public final class a {
    public static final a a = new a();

    private a() {
    }

    public UiModifier a(Alignment alignment) {
        return UiModifier.of(BoxScopeInstance.INSTANCE.align(unnamed.ModifierCompanion.INSTANCE, alignment));
    }
}
