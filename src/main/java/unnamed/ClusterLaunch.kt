/*
 * Starts one child coroutine per cluster in the scope it runs in, and the enclosing coroutineScope
 * waits for all of them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * balanceClusters' coroutineScope body: one child coroutine per CPU cluster, each running
 * block(cluster, the item indices assigned to it).
 */
class ClusterLaunch(private val clusters: List<*>, private val assignments: List<*>, private val block: s50, completion: Any?, private val kind: Int) : r50 {
    /**
     * clusters and assignments are matched by index, so assignments must be at least as long as
     * clusters.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        clusters.forEachIndexed { index, cluster ->
            @Suppress("UNCHECKED_CAST")
            launch { (block as suspend (Any?, Any?) -> Unit)(cluster, assignments[index]) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? = (body as (Any?, Any?) -> Any?)(first, second)
}
