/*
 * Maps small kind numbers to Compose horizontal arrangements, and unwraps the Java holders to the
 * Arrangement each one stands for.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Horizontal Arrangement objects: ArrangementValue(3) Arrangement.Start, ArrangementValue(2) Arrangement.End. */
public final class ArrangementValue {
    public final Arrangement.Horizontal arrangement;

    public ArrangementValue(int kind) {
        // Any kind other than 2 gives Start, so ArrangementValue(3) and ArrangementValue(0) both
        // mean Arrangement.Start.
        arrangement = kind == 2 ? Arrangement.INSTANCE.getEnd() : Arrangement.INSTANCE.getStart();
    }

    /** The real Arrangement behind a Java arrangement holder (ArrangementValue, TopArrangement, SpacedBy) or the value itself. */
    static Object real(Object arrangement) {
        if (arrangement instanceof ArrangementValue) return ((ArrangementValue) arrangement).arrangement;
        if (arrangement instanceof TopArrangement) return Arrangement.INSTANCE.getTop();
        if (arrangement instanceof SpacedBy) return ((SpacedBy) arrangement).arrangement;
        // Anything unrecognised, including a plain Arrangement, passes through unchanged.
        return arrangement;
    }
}
