/*
 * Mode 0 forwards each value of owner.lock into the producer channel while a ResultAwaiter job
 * runs alongside it. Any other mode passes the input to owner.process as a ConversionRequest.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class RequestHandler(
    private val owner: ConversionOwner,
    private val input: Any?,
    private val mode: Int,
) {
    suspend fun run(): Any = when (mode) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val producer = input as ProducerScope<Any?>
            // Lazily started helper job tied to the lifetime of this collection.
            val keepAlive = producer.launch(start = CoroutineStart.LAZY) { ResultAwaiter(owner, 0).run() }
            // The helper starts only when collection begins and is cancelled when it ends, whether
            // normally, by error or by cancellation.
            owner.lock
                .onStart { keepAlive.start() }
                .onCompletion { keepAlive.cancel() }
                .collect { producer.send(it) }
            Unit
        }
        else -> {
            owner.process(input as ConversionRequest)
            Unit
        }
    }
}
