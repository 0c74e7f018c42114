/*
 * Creates the shared Arrangement values once. columnArrangement is the same object as top, and
 * SpaceBetween is held in a SharedSingleton rather than as a plain Arrangement.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The Arrangement objects the Java layouts use. */
public final class Arrangements {
    /** Arrangement.Top. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** A Column's arrangement: Arrangement.Top. */
    public static final Arrangement.Vertical columnArrangement = top;
    /** The progress card's rows: Arrangement.SpaceBetween (held by a shared singleton). */
    public static final SharedSingleton rowArrangement = new SharedSingleton(Arrangement.INSTANCE.getSpaceBetween());

    private Arrangements() {
    }
}
