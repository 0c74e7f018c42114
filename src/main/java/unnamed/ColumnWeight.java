/*
 * Makes a ColumnScope weight modifier with fill set to true, so the child takes its whole share.
 * Example: a fraction of 0 or -2 becomes 0.001, and a fraction of 0.5 stays 0.5.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * ColumnScope's Modifier.weight(fraction): the child takes that share of the column's height left
 * after its unweighted children (a list above the home screen's Start button, the picker's panes).
 */
public final class ColumnWeight {
    private ColumnWeight() {
    }

    public static hm0 a(float fraction) {
        // A weight must be positive; an empty share keeps a sliver.
        return UiModifier.of(new LayoutWeightElement(Math.max(fraction, 0.001F), true));
    }
}
