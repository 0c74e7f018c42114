package unnamed

import androidx.compose.ui.Alignment

/** An [Alignment.Horizontal] as the Java layouts hold it. */
data class HorizontalAlignment(val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
