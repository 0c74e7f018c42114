/*
 * Wraps the conversion of one queued file as a suspend function of (index, size). Every field is
 * captured once for a run, so all calls share the same lock, size arrays, cache, sinks, rate
 * limiter and failure counter, and each call differs only in its index and size.
 */
package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class FileConvertJob(
    val files: List<FileEntry>,
    val callback: NszConverter.StatusCallback,
    val statusSink: ProgressStatusSink,
    val appContext: Context,
    val verificationKey: ByteArray?,
    val lock: Any,
    val outputs: List<Any>,
    val sizesIn: LongArray,
    val sizesOut: LongArray,
    val cache: HashMap<Any, Any>,
    val dispatcher: ConversionProgressTracker,
    val progressSink: ProgressStatusSink,
    val counter: RateLimiter,
    val failures: AtomicInteger,
    val mode: Int,
) : suspend (Int, Long?) -> Unit {

    override suspend fun invoke(index: Int, size: Long?) {
        // Arguments go in constructor order with index and size last, so this list must match
        // convertQueuedFile's parameter order.
        convertQueuedFile(
            files,
            callback,
            statusSink,
            appContext,
            verificationKey,
            lock,
            outputs,
            sizesIn,
            sizesOut,
            cache,
            dispatcher,
            progressSink,
            counter,
            failures,
            mode,
            index,
            size,
        )
    }
}
