/*
 * Supplies the pieces a core-aware run needs. ItemMapper gives each file's input size as its cost.
 * ConvertItemTask converts the file indices assigned to one core through a single FileConvertJob,
 * passing that core's affinity mask with every file. A core's files are converted in list order,
 * one at a time, inside one coroutine.
 */
package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// ===========================================================================
// Core-aware scheduling of a combined run (FilePickerUtils.balanceClusters and its parts).
// ===========================================================================

/** The cost of an item of a run for balanceClusters (kind 0: file [index]'s input size). */
class ItemMapper(private val kind: Int, private val sources: List<*>) : p50 {
    override fun i(argument: Any?): Any? {
        // Only kind 0 is defined; any other kind fails here with IllegalArgumentException before
        // sources is read.
        require(kind == 0) { "no item mapper of kind $kind" }
        // argument is an index into sources; for example, 2 returns the size of sources[2].
        return (sources[argument as Int] as FileEntry).fileSize
    }
}

/**
 * The work of one core of a core-aware run: converts the files it was given one after another,
 * pinned to that core ([CoreSlot.affinityMask]), through [FileConvertJob].
 */
class ConvertItemTask(
    sources: List<FileEntry>,
    statusCallback: NszConverter.StatusCallback,
    transform: ProgressStatusSink,
    context: Context,
    data: ByteArray?,
    key: Any,
    tags: List<Any>,
    offsets: LongArray,
    sizes: LongArray,
    cache: HashMap<Any, Any>,
    converter: ConversionProgressTracker,
    handler: ProgressStatusSink,
    limiter: RateLimiter,
    counter: AtomicInteger,
    mode: Int,
) : s50 {
    private val job = FileConvertJob(
        sources, statusCallback, transform, context, data, key, tags, offsets, sizes, cache, converter, handler, limiter, counter, mode,
    )

    /** Converts the files [second] (indices) on the core [first] (a CoreSlot); [third] is the caller's continuation. */
    override fun c(first: Any?, second: Any?, third: Any?): Any? {
        val slot = first as CoreSlot
        val indices = second as List<*>
        val work: suspend () -> Unit = { for (index in indices) job(index as Int, slot.affinityMask) }
        // Starts the loop in the caller's continuation without dispatching. It returns
        // COROUTINE_SUSPENDED if a conversion suspends, and otherwise the loop's result.
        @Suppress("UNCHECKED_CAST")
        return work.startCoroutineUninterceptedOrReturn(third as Continuation<Unit>)
    }
}
