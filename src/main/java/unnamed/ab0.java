/*
 * Adapts Compose's rememberSaveable, the picker scaffold and sp text units to the Java holder
 * types the composables use.
 */
package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

/** rememberSaveable (T), material3 Scaffold (b) and sp text units (G, H) as packed values. */
public final class ab0 {
    private ab0() {
    }

    /**
     * rememberSaveable(inputs, init) with the automatic saver; init returns a state holder, which
     * is saved as the real MutableState it holds and handed back as a {@link MutableStateValue}.
     */
    public static Object T(Object[] inputs, Object saver, n50 init, ComposerAdapter composer, int changed, int defaults) {
        // The init result is unwrapped to the runtime MutableState before saving, so what gets
        // saved is the runtime's own state object rather than the Java holder.
        Object value = RememberSaveableKt.rememberSaveable(inputs, null, null, () -> MutableStateValue.real(init.a()), composer.composer, 0, 6);
        // Rewrapping hands the holder back on every recomposition; values that are not a
        // MutableState pass through as they are.
        return value instanceof androidx.compose.runtime.MutableState ? new MutableStateValue((androidx.compose.runtime.MutableState<?>) value) : value;
    }

    /** Scaffold(topBar, content); the other slots keep their defaults. */
    public static void b(Object modifier, bl topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, bl content, ComposerAdapter composer, int changed) {
        PickerCompose.scaffold(null, topBar, content, composer.composer, 0);
    }

    /** value.sp, packed (unit type sp in bits 32-39, float bits below). */
    public static long G(double value) {
        // Masking the float bits keeps a negative value from sign-extending into the unit bits;
        // G(14.0) gives 0x141600000.
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /**
     * The int goes through double to float, so H(16) equals G(16.0).
     */
    public static long H(int value) {
        return G(value);
    }
}
