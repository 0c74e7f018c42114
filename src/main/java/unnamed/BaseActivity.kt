/*
 * Gives every app activity a ComponentHolder bound to that activity's own lifecycle.
 */
package unnamed

import androidx.activity.ComponentActivity

/** The app's activity base: a ComponentActivity whose [holder] keeps the activity scope. */
open class BaseActivity : ComponentActivity() {
    @JvmField
    val holder = ComponentHolder(lifecycle)
}
