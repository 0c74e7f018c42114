/*
 * Wraps a MeasurePolicy so it measures exactly as the wrapped policy does, while equality and
 * hashing follow the wrapped policy. Two wrappers over the same policy are therefore equal.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's [MeasurePolicy] as UnpackStatusRow and OptionalContentBox hold it. */
class ColumnLayoutPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnLayoutPolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
