package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement.spacedBy(space): with the start alignment {@link ta#f} (or none) the children are
 * packed at the start; with a {@link y61} alignment they are centred vertically.
 */
public final class ra {
    public final Object arrangement;

    public ra(float space, boolean rtlMirror, Object alignment) {
        arrangement = alignment instanceof y61 ? PickerCompose.spacedCentered(space) : new SpacedArrangement(space, rtlMirror, alignment);
    }
}
