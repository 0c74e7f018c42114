/*
 * A shared singleton type whose instances carry an int kind and can serve both as an empty-slot
 * marker and as a Row's horizontal arrangement.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * A singleton class with several roles; its instance {@link SlotMarkers#EMPTY} is the composer's empty-slot marker
 * (what composer.I() returns for a slot not written yet).
 */
public class kh1 extends SharedSingleton implements EmptyMarker, HorizontalArrangement {
    public final int kind;

    public kh1(int kind) {
        this.kind = kind;
    }

    /** As a Row's arrangement (kh1(13), the settings row of ScreenContentLambda 3): Arrangement.SpaceBetween. */
    @Override
    public Arrangement.Horizontal horizontal() {
        // SpaceBetween puts the first and last children at the row's edges and spreads the free
        // space evenly between the children.
        return Arrangement.INSTANCE.getSpaceBetween();
    }
}
