/*
 * Delegates all arranging to Compose's spacedBy with the given dp gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * `Arrangement.spacedBy(space.dp)` as the Java layouts build it. The alignment they pass
 * ([SharedLambda.spacingAlignment]) places the spaced children at the start, as spacedBy does.
 */
class SpacedArrangement(private val space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    /**
     * Equality and hash go by space alone, so two instances built with 8f are equal whatever their
     * other arguments.
     */
    override fun equals(other: Any?) = other is SpacedArrangement && other.space == space

    override fun hashCode() = space.hashCode()
}
