package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** The Scaffold inner padding as the Java screen bodies take it (a [PaddingValues]). */
class InnerPadding(padding: PaddingValues) : PaddingValues by padding
