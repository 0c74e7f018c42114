package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A coroutine scope cancelled when its holder's lifecycle is destroyed. */
class ActivityScope(
    private val holder: ComponentHolder,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, LifecycleEventObserver {

    /** Watches the lifecycle (ScopeBlock kind 3); a destroyed one cancels the scope at once. */
    fun register() {
        if (holder.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            holder.lifecycle.addObserver(this)
        } else {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (holder.lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            holder.lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
