/*
 * Kotlin side of the log view. It holds the state wrappers the Java log body keeps, the wrap
 * button's icon content, and bridges for calls Java cannot make directly, such as the suspending
 * scroll to the end and the colour reads. The wrap flag reaches the body as a
 * MutableObservableValue and the scroll state as a ScrollStateHolder. The icon is built lazily,
 * once.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanriLio.R

// ===========================================================================
// Types and Compose calls of the log view (ScreenContentLambda's log body and wrap button); the screen
// that holds it is LogScreenContent.
// ===========================================================================

/** A [State] as the log view reads its wrap flag. */
interface ObservableValue<T> : State<T>

/** A [MutableState] handed to the Java log view (ScreenContentLambda's wrap state). */
class MutableObservableValue<T>(state: MutableState<T>) : ObservableValue<T>, MutableState<T> by state

/** A [ScrollState] as the Java log view holds it; equal when the states are the same. */
class ScrollStateHolder(@JvmField val state: ScrollState) {
    /**
     * Identity, not value: two holders are equal only when they wrap the same ScrollState object,
     * so a new ScrollState counts as a change.
     */
    override fun equals(other: Any?) = other is ScrollStateHolder && other.state === state

    override fun hashCode() = state.hashCode()
}

/** Composable content of the log view's Java bodies. */
object ComposableLambdas {
    /** The wrap button's icon (ScreenContentLambda kind 4). */
    @JvmField
    val buttonContent: @Composable () -> Unit = {
        Icon(LogViewBridges.wrapTextIcon, contentDescription = stringResource(R.string.action_wrap_lines))
    }
}

/** Calls of the log view's Java bodies whose JVM names are mangled or that suspend. */
object LogViewBridges {
    /** [scheme]'s error colour, packed. */
    @JvmStatic
    fun error(scheme: ColorScheme): Long = ComposeBridges.packed(scheme.error)

    /** [scheme]'s onSurface colour, packed. */
    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = ComposeBridges.packed(scheme.onSurface)

    /**
     * Scrolls to the end once the frame that added lines is laid out (before that, maxValue does
     * not count them yet).
     */
    @JvmStatic
    suspend fun scrollToEnd(holder: ScrollStateHolder) {
        // withFrameNanos with an empty block does nothing but wait for the next frame.
        withFrameNanos { }
        // maxValue is read after the wait, so the target is the end as laid out in that frame;
        // lines added later need another call.
        holder.state.animateScrollTo(holder.state.maxValue)
    }

    /** The "wrap text" icon (material icon path), which material-icons-core lacks. */
    @JvmStatic
    val wrapTextIcon: ImageVector by lazy {
        // Built on first access and then shared. The viewport is 24 by 24 at 24 dp, so path units
        // map one to one to dp. Icon's tint replaces the black fill unless the tint is
        // unspecified.
        ImageVector.Builder(name = "Filled.WrapText", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .addPath(
                pathData = addPathNodes(
                    "M4,19h6v-2H4v2zM20,5H4v2h16V5zm-3,6H4v2h13.25c1.1,0 2,0.9 2,2s-0.9,2 -2,2H15v-2l-3,3l3,3v-2h2c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4z",
                ),
                fill = SolidColor(Color.Black),
            )
            .build()
    }
}
