package unnamed

import androidx.compose.ui.Alignment

/** An [Alignment] as the Java layouts hold it. */
data class AlignmentValue(val alignment: Alignment) : Alignment by alignment
