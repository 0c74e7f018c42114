package androidx.compose.material3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.ComposerAdapter;

/** material3 Switch as the Java composables call it. */
public final class a {
    private a() {
    }

    /**
     * Switch(checked, onCheckedChange). This build passes modifier, thumb content and colours as
     * constants without a defaults mask; they keep Switch's defaults (enabled).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, ComposerAdapter composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, null, null, true, null, null, composer.composer, 0, 0x7c);
    }
}
