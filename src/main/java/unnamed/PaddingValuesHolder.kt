/*
 * Delegates every PaddingValues member to the wrapped value; the four-float constructor builds
 * that value in dp through PickerCompose.padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** A [PaddingValues] as the Java composables hold it (Scaffold inner padding, button padding in dp). */
class PaddingValuesHolder(padding: PaddingValues) : PaddingValues by padding {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PickerCompose.padding(start, top, end, bottom))
}
