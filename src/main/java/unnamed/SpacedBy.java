/*
 * Chooses the arrangement once, in the constructor: only a CenteredSpacing alignment takes
 * PickerCompose.spacedCentered, while null, START or anything else gets SpacedArrangement.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement.spacedBy(space): with the start alignment {@link SpacingAlignment#START} (or none) the children are
 * packed at the start; with a {@link CenteredSpacing} alignment they are centred vertically.
 */
public final class SpacedBy {
    /**
     * Typed Object because it holds either result.
     */
    public final Object arrangement;

    public SpacedBy(float space, boolean rtlMirror, Object alignment) {
        arrangement = alignment instanceof CenteredSpacing ? PickerCompose.spacedCentered(space) : new SpacedArrangement(space, rtlMirror, alignment);
    }
}
