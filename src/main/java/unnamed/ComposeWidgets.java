/*
 * Calls IconButton and LaunchedEffect with the runtime composer taken from the adapter, always
 * passing changed flags of 0.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** material3 IconButton and LaunchedEffect as ScreenContentLambda calls them. */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults has the
     * bit of each parameter (numbered as IconButton's) that keeps the real default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void button(n50 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content, ComposerAdapter composer, int changed,
            int defaults) {
        // colors and interactionSource go in as null with their bits 3 and 4 (0x18) forced on, so
        // IconButton uses its own defaults for both. The other bits come from the caller.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer.composer, 0, defaults | 0x18);
    }

    /** LaunchedEffect(key) { block }: relaunched whenever key changes. */
    public static void launchedEffect(ComposerAdapter composer, SuspendFunction2 block, Object key) {
        // The effect is cancelled and launched again when key changes, and it is cancelled when
        // this call leaves the composition.
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }
}
