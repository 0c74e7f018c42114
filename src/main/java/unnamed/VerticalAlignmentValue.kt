package unnamed

import androidx.compose.ui.Alignment

/** An [Alignment.Vertical] as the Java layouts hold it. */
data class VerticalAlignmentValue(val alignment: Alignment.Vertical) : Alignment.Vertical by alignment
