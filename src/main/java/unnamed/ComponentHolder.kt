/*
 * Pairs a Lifecycle with an atomic reference that starts as null and holds the scope once one is
 * stored.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicReference

/** A lifecycle and the one [ActivityScope] published for it. */
class ComponentHolder(@JvmField val lifecycle: Lifecycle) {
    @JvmField
    val scopeRef = AtomicReference<Any?>()
}
