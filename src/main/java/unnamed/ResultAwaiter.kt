/*
 * Mode 0 drains dispatcher events. Mode 1 returns a pending ReadError, or reads everything and
 * builds a result, wrapping any thrown error in ReadResult with -1. Other modes wait for the flow
 * job, then pass ticks to onTick.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

internal class ResultAwaiter(
    private val owner: ConversionOwner,
    private val mode: Int,
) {
    suspend fun run(): Any? = when (mode) {
        0 -> owner.dispatcher.events.collect { }
        1 -> {
            if (owner.results.peek() is ReadError) {
                owner.results.peek()
            } else {
                val failure = try {
                    owner.readAll()
                    null
                } catch (e: Throwable) {
                    ReadResult(e, -1)
                }
                failure ?: owner.buildResult(false)
            }
        }
        else -> {
            owner.flowSource.job.join()
            // When onTick is slow, conflate drops the intermediate ticks.
            owner.timerSource().ticks.conflate().collect { owner.onTick(it) }
            Unit
        }
    }
}
