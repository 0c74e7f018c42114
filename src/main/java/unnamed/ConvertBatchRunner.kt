package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda that takes initialLock, runs convertBatch with the captured values, and releases
 * the lock on every exit, whether normal or by throw. Label 0 starts, label 1 resumes after the
 * lock was acquired, and label 2 resumes after the batch.
 */
class ConvertBatchRunner(
    @JvmField val initialLock: ScopedLock,
    @JvmField val initialIndex: Int,
    @JvmField val initialSources: List<*>,
    @JvmField val initialStatusCallback: NszConverter.StatusCallback,
    @JvmField val initialTransform: SuspendBlock,
    @JvmField val initialContext: Context,
    @JvmField val initialData: ByteArray,
    @JvmField val initialKey: Any,
    @JvmField val initialTags: List<*>,
    @JvmField val initialOffsets: LongArray,
    @JvmField val initialSizes: LongArray,
    @JvmField val initialCache: HashMap<Any?, Any?>,
    @JvmField val initialConverter: DownloadProgressTracker,
    @JvmField val initialHandler: SuspendBlock,
    @JvmField val initialLimiter: RateLimiter,
    @JvmField val initialCounter: AtomicInteger,
    @JvmField val initialMode: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), BinaryFunction {
    /**
     * These fields carry the values across the suspension in lock(). They are cleared before the
     * batch runs.
     */
    lateinit var lock: ScopedLock
    @JvmField var sources: List<*>? = null
    @JvmField var statusCallback: NszConverter.StatusCallback? = null
    @JvmField var transform: SuspendBlock? = null
    @JvmField var context: Context? = null
    @JvmField var data: ByteArray? = null
    @JvmField var key: Any? = null
    @JvmField var tags: List<*>? = null
    @JvmField var offsets: LongArray? = null
    @JvmField var sizes: LongArray? = null
    @JvmField var cache: HashMap<Any?, Any?>? = null
    @JvmField var converter: DownloadProgressTracker? = null
    @JvmField var handler: SuspendBlock? = null
    @JvmField var limiter: RateLimiter? = null
    @JvmField var counter: AtomicInteger? = null
    @JvmField var index: Int = 0
    @JvmField var mode: Int = 0
    @JvmField var label: Int = 0

    /**
     * Built from the initial values, so a new instance never sees fields left over from an earlier
     * run.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        ConvertBatchRunner(
            initialLock, initialIndex, initialSources, initialStatusCallback, initialTransform,
            initialContext, initialData, initialKey, initialTags, initialOffsets, initialSizes,
            initialCache, initialConverter, initialHandler, initialLimiter, initialCounter,
            initialMode, completion as Continuation<Any?>,
        )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as ConvertBatchRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val a1: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val lock: ScopedLock
        val sources: List<*>?
        val statusCallback: NszConverter.StatusCallback?
        val transform: SuspendBlock?
        val context: Context?
        val data: ByteArray?
        val key: Any?
        val tags: List<*>?
        val offsets: LongArray?
        val sizes: LongArray?
        val cache: HashMap<Any?, Any?>?
        val converter: DownloadProgressTracker?
        val handler: SuspendBlock?
        val limiter: RateLimiter?
        val counter: AtomicInteger?
        val index: Int
        val mode: Int
        when (label) {
            0 -> {
                CoreFunctions.throwOnFailure(`$result`)
                lock = initialLock
                this.lock = lock
                sources = initialSources
                this.sources = sources
                statusCallback = initialStatusCallback
                this.statusCallback = statusCallback
                transform = initialTransform
                this.transform = transform
                context = initialContext
                this.context = context
                data = initialData
                this.data = data
                key = initialKey
                this.key = key
                tags = initialTags
                this.tags = tags
                offsets = initialOffsets
                this.offsets = offsets
                sizes = initialSizes
                this.sizes = sizes
                cache = initialCache
                this.cache = cache
                converter = initialConverter
                this.converter = converter
                handler = initialHandler
                this.handler = handler
                limiter = initialLimiter
                this.limiter = limiter
                counter = initialCounter
                this.counter = counter
                index = initialIndex
                this.index = index
                mode = initialMode
                this.mode = mode
                // Set before locking so that a resume after waiting restores the locals from the
                // fields.
                this.label = 1
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                mode = this.mode
                index = this.index
                counter = this.counter
                limiter = this.limiter
                handler = this.handler
                converter = this.converter
                cache = this.cache
                sizes = this.sizes
                offsets = this.offsets
                tags = this.tags
                key = this.key
                data = this.data
                context = this.context
                transform = this.transform
                statusCallback = this.statusCallback
                sources = this.sources
                lock = this.lock
                // A failed lock wait is rethrown here, outside the try, so a lock that was never
                // acquired is never unlocked.
                CoreFunctions.throwOnFailure(`$result`)
            }
            // The batch finished after suspending. The lock is released whether the result is a
            // failure or not.
            2 -> {
                lock = this.lock
                try {
                    CoreFunctions.throwOnFailure(`$result`)
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
                return a1
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock stays held while the batch is converted
        try {
            this.lock = lock
            // Nulling the fields keeps the frame from holding the arrays, context and callbacks
            // while the batch runs. Only the lock is kept, because it must still be released.
            this.sources = null
            this.statusCallback = null
            this.transform = null
            this.context = null
            this.data = null
            this.key = null
            this.tags = null
            this.offsets = null
            this.sizes = null
            this.cache = null
            this.converter = null
            this.handler = null
            this.limiter = null
            this.counter = null
            this.index = 0
            this.mode = 0
            this.label = 2
            ConvertBatchKt.convertBatch(
                sources, statusCallback, transform, context,
                data, key, tags, offsets, sizes,
                cache, converter, handler, limiter, counter,
                mode, index, null
            )
            if (a1 === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            lock.unlock()
            throw e
        }
        lock.unlock()
        return a1
    }
}
