/*
 * Wraps a Modifier and delegates every Modifier member to it, with equality decided by the wrapped
 * modifier rather than by the wrapper.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * A [Modifier] as the Java composables hold it; it is the wrapped modifier, so it passes to any
 * real Compose API. Equal when the wrapped modifiers are equal (node updates stay no-ops).
 */
open class UiModifier(@JvmField val modifier: Modifier) : Modifier by modifier, hm0 {
    override fun equals(other: Any?) = other is UiModifier && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()

    companion object {
        /** [modifier] as a UiModifier (itself when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)
    }
}
