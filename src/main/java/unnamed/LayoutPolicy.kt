package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout's [MeasurePolicy] as the Java node code holds it. */
data class LayoutPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
