package unnamed

import androidx.compose.ui.Alignment

/** An [Alignment.Vertical] as UnpackStatusRow holds it. */
data class VerticalAlignment(val alignment: Alignment.Vertical) : Alignment.Vertical by alignment
