package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that takes initialLock, runs convertBatch with the captured values, and releases
 * the lock on every exit, whether normal or by throw.
 */
class ConvertBatchRunner(
    @JvmField val initialLock: ScopedLock,
    @JvmField val initialIndex: Int,
    @JvmField val initialSources: List<FileEntry>,
    @JvmField val initialStatusCallback: NszConverter.StatusCallback,
    @JvmField val initialTransform: SuspendBlock,
    @JvmField val initialContext: Context,
    @JvmField val initialData: ByteArray?,
    @JvmField val initialKey: Any,
    @JvmField val initialTags: List<Any>,
    @JvmField val initialOffsets: LongArray,
    @JvmField val initialSizes: LongArray,
    @JvmField val initialCache: HashMap<Any, Any>,
    @JvmField val initialConverter: ConversionProgressTracker,
    @JvmField val initialHandler: SuspendBlock,
    @JvmField val initialLimiter: RateLimiter,
    @JvmField val initialCounter: AtomicInteger,
    @JvmField val initialMode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lock: ScopedLock = initialLock
        // A failed lock wait throws here, outside the try, so a lock that was never acquired is
        // never unlocked.
        lock.lock()
        // The lock stays held while the batch is converted
        try {
            ConvertBatchKt.convertBatch(
                initialSources, initialStatusCallback, initialTransform, initialContext,
                initialData, initialKey, initialTags, initialOffsets, initialSizes,
                initialCache, initialConverter, initialHandler, initialLimiter, initialCounter,
                initialMode, initialIndex,
            )
        } catch (e: Throwable) {
            lock.unlock()
            throw e
        }
        lock.unlock()
    }
}
