/*
 * Exposes Updater.set, a remembered scroll state and the vertical and horizontal scroll modifiers
 * to Java callers. The state comes from rememberScrollState, so it survives recomposition. The
 * modifier helpers unwrap its holder and rewrap the result as a UiModifier.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Updater.set and the scroll state and modifiers, as ScreenContentLambda calls them. */
public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set: applies a node property when inserting or when its value changed. */
    @SuppressWarnings("rawtypes")
    public static void set(ComposerAdapter composer, Function2 setter, Object value) {
        Updaters.set(composer, setter, value);
    }

    /** rememberScrollState(0). */
    public static ScrollStateHolder rememberScroll(ComposerAdapter composer) {
        // The trailing 1 marks the initial position as defaulted, and the explicit value is 0 as
        // well, so the state starts at offset 0.
        return new ScrollStateHolder(ScrollKt.rememberScrollState(0, composer.composer, 0, 1));
    }

    /** modifier.verticalScroll(state). */
    public static UiModifier verticalScroll(Modifier modifier, ScrollStateHolder state) {
        // Scrolling is enabled, a null flingBehavior takes Compose's default, and reverseScrolling
        // is false. The horizontal variant below uses the same settings.
        return UiModifier.of(ScrollKt.verticalScroll(modifier, state.state, true, null, false));
    }

    /** modifier.horizontalScroll(state). */
    public static UiModifier horizontalScroll(Modifier modifier, ScrollStateHolder state) {
        return UiModifier.of(ScrollKt.horizontalScroll(modifier, state.state, true, null, false));
    }
}
