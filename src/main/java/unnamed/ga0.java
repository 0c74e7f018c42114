/*
 * Bridges Compose node updates, scroll state and scroll modifiers to the Java holder types; values
 * are unwrapped before they reach the library, and results are rewrapped after.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;

/** Updater.set (K), rememberScrollState (I) and horizontalScroll (A) for the Java composables. */
public final class ga0 {
    private ga0() {
    }

    /** Updater.set: applies a node property when inserting or when it changed. */
    public static void K(ComposerAdapter composer, NodeSetter setter, Object value) {
        // Unwrapping first means the node setter sees the runtime MeasurePolicy, not its Java
        // holder.
        Updaters.set(composer, setter, unwrap(value));
    }

    /** The real value behind a Java holder (measure policy). */
    static Object unwrap(Object value) {
        return value instanceof MeasurePolicyValue ? ((MeasurePolicyValue) value).policy : value;
    }

    public static ScrollStateValue I(ComposerAdapter composer) {
        // The initial scroll position is 0, whether the defaults bit or the explicit argument
        // supplies it.
        return new ScrollStateValue(ScrollKt.rememberScrollState(0, composer.composer, 0, 1));
    }

    public static hm0 A(Modifier modifier, ScrollStateValue scroll) {
        return UiModifier.of(PickerCompose.horizontalScroll(modifier, scroll.state));
    }

    /** verticalScroll(state). */
    public static hm0 Q(Modifier modifier, ScrollStateValue scroll) {
        // A null flingBehavior selects the library's default fling.
        return UiModifier.of(ScrollKt.verticalScroll(modifier, scroll.state, true, null, false));
    }
}
