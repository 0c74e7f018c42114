package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument suspend lambda. It hands the sources' indices, in reverse order, to
 * BatchScheduler.balanceClusters together with a ConvertItemTask built from the captured fields.
 */
class ConvertBatchContinuation(
    @JvmField val sources: List<FileEntry>,
    @JvmField val targets: ArrayList<CoreSlot>,
    @JvmField val statusCallback: NszConverter.StatusCallback,
    @JvmField val transform: SuspendBlock,
    @JvmField val context: Context,
    @JvmField val data: ByteArray?,
    @JvmField val key: Any,
    @JvmField val tags: List<Any>,
    @JvmField val offsets: LongArray,
    @JvmField val sizes: LongArray,
    @JvmField val cache: HashMap<Any, Any>,
    @JvmField val converter: ConversionProgressTracker,
    @JvmField val handler: SuspendBlock,
    @JvmField val limiter: RateLimiter,
    @JvmField val counter: AtomicInteger,
    @JvmField val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The files' indices, last first; balanceClusters orders them by cost, largest first.
        val reversed = sources.indices.reversed().toMutableList()
        BatchScheduler.balanceClusters(
            reversed,
            ItemMapper(0, sources),
            targets,
            ConvertItemTask(
                sources, statusCallback, transform, context, data, key, tags,
                offsets, sizes, cache, converter, handler, limiter, counter, mode,
            ),
        )
    }
}

/** Splits a run's files among the cores by their cost and speed, then runs each core's share (FilePickerUtils.balanceClusters). */
object BatchScheduler {
    suspend fun balanceClusters(items: List<Int>, costOf: p50, targets: ArrayList<CoreSlot>, task: s50) {
        suspendCoroutineUninterceptedOrReturn<Any?> { FilePickerUtils.balanceClusters(items, costOf, targets, task, it) }
    }
}
