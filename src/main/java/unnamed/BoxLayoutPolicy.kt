/*
 * Wraps a MeasurePolicy with equality decided by the wrapped policy, so two holders of one cached
 * policy compare equal.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's [MeasurePolicy] as UnpackStatusRow and OptionalContentBox hold it. */
class BoxLayoutPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is BoxLayoutPolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
