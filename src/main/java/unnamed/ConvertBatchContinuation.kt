package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import java.util.concurrent.atomic.AtomicInteger

/**
 * Two-argument suspend lambda. It hands the sources, in reverse order, to
 * BatchScheduler.balanceClusters together with a ConvertItemTask built from the captured fields.
 * Label 0 starts the call, and label 1 is the resume after it suspends.
 */
class ConvertBatchContinuation(
    @JvmField val sources: List<*>,
    @JvmField val targets: ArrayList<*>,
    @JvmField val statusCallback: NszConverter.StatusCallback,
    @JvmField val transform: SuspendBlock,
    @JvmField val context: Context,
    @JvmField val data: ByteArray,
    @JvmField val key: Any,
    @JvmField val tags: List<*>,
    @JvmField val offsets: LongArray,
    @JvmField val sizes: LongArray,
    @JvmField val cache: HashMap<Any?, Any?>,
    @JvmField val converter: DownloadProgressTracker,
    @JvmField val handler: SuspendBlock,
    @JvmField val limiter: RateLimiter,
    @JvmField val counter: AtomicInteger,
    @JvmField val mode: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), BinaryFunction {
    @JvmField var label: Int = 0
    /**
     * Builds a fresh instance from the same captured values, so each invocation runs with its own
     * label starting at 0.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        ConvertBatchContinuation(
            sources, targets, statusCallback, transform, context, data, key, tags,
            offsets, sizes, cache, converter, handler, limiter, counter, mode,
            completion as Continuation<Any?>,
        )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the scope and p2 the completion. The scope is only cast here and is not stored.
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as ConvertBatchContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                CoreFunctions.throwOnFailure(`$result`)
                // The scheduler gets a separate mutable list in reverse order, so changes it makes
                // to that list leave sources untouched.
                val reversed = CollectionOps.toMutableList(ReversalOps.asReversedOrEmpty(sources))
                // Set before the call so that a resume after suspension lands in branch 1 instead
                // of starting the batch again.
                label = 1
                return BatchScheduler.balanceClusters(
                    reversed,
                    ItemMapper(0, sources),
                    targets,
                    run {
                        val mode = mode
                        val cb = statusCallback
                        val bl = transform
                        val ctx = context
                        val data = data
                        val key = key
                        val tags = tags
                        val offsets = offsets
                        val sizes = sizes
                        val c = cache
                        val converter = converter
                        val h = handler
                        val limiter = limiter
                        val counter = counter
                        ConvertItemTask(
                            sources, cb, bl, ctx, data, key, tags,
                            offsets, sizes, c, converter, h, limiter, counter, mode, null,
                        )
                    },
                    this,
                ).let {
                    // A suspension is passed straight back to the caller. The later resume only
                    // rethrows a failure.
                    if (it === CoroutineSingletons.COROUTINE_SUSPENDED) return it
                    Unit
                }
            }
            1 -> {
                CoreFunctions.throwOnFailure(`$result`)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
