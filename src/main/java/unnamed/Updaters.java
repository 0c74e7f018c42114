/*
 * Applies a node property only when the node is being inserted or when the value differs from the
 * one remembered at this slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set: applies a node property when inserting or when its value changed. */
public final class Updaters {
    private Updaters() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(ComposerAdapter composer, Function2 setter, Object value) {
        Composer c = composer.composer;
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), value)) {
            // The new value is stored first, so the next recomposition compares against it; an
            // equal value applies nothing.
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }
}
