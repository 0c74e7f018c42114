/*
 * Delegates every measure call to policy and compares by it, so two holders of one cached Box
 * policy are equal.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's [MeasurePolicy] as UnpackStatusRow and OptionalContentBox hold it. */
class BoxPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is BoxPolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
