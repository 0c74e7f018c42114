/*
 * Runs suspend blocks under one mutex, either waiting for the lock or trying it once without
 * waiting. runExclusive can suspend in two places, on the lock and inside the block, and its frame
 * label records which: 1 after the lock, 2 after the block. The mutex is carried in the frame so
 * that label 2 can release it. tryRunExclusive tells its action whether the lock was won and
 * releases only a lock it took, while getCount reads the current number held by limiter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ExclusiveRunner(str: String) {
    @JvmField val mutex = SuspendMutex()
    @JvmField val limiter = ValueHolder(3)
    @JvmField val semaphore: ValueHolder

    init {
        val supplier = DefaultValueSupplier(2, null, 3)
        semaphore = ValueHolder(26, supplier)
    }

    fun getCount(): Int? {
        // limiter's value must be an AtomicInteger, or this cast throws.
        val count = (limiter.value as AtomicInteger).get()
        return count
    }

    fun runExclusive(block: SuspendBlock, continuation: ResumeFrame): Any? {
        var action = block
        val frame: RunExclusiveFrame
        if (continuation is RunExclusiveFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RunExclusiveFrame(this, continuation)
        }
        var result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val held: SuspendMutex
        when (frame.label) {
            0 -> {
                CoreFunctions.throwOnFailure(result)
                // The block and the mutex are saved in the frame before locking, because a
                // suspended lock resumes in the label 1 branch with only the frame to read from.
                frame.saved = action
                held = mutex
                frame.mutex = held
                frame.label = 1
                if (held.lock(frame) === suspended) {
                    return suspended
                }
            }
            1 -> {
                held = frame.mutex
                action = frame.saved as SuspendBlock
                // If the lock wait failed, the failure is thrown here, before the try, so a mutex
                // that was never acquired is not unlocked.
                CoreFunctions.throwOnFailure(result)
            }
            2 -> {
                // After the block resumes, the mutex is released whether the block finished
                // normally or with a failure, and the block's result is returned.
                held = frame.saved as SuspendMutex
                try {
                    CoreFunctions.throwOnFailure(result)
                } catch (e: Throwable) {
                    held.unlock(null)
                    throw e
                }
                held.unlock(null)
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            frame.saved = held
            // From here on the mutex lives in saved, the slot that label 2 reads, so the mutex
            // slot is emptied.
            frame.mutex = null
            frame.label = 2
            result = action.invoke(frame)
            if (result === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            held.unlock(null)
            throw e
        }
        held.unlock(null)
        return result
    }

    fun tryRunExclusive(action: BinaryFunction, continuation: ResumeFrame): Any? {
        val frame: TryRunExclusiveFrame
        if (continuation is TryRunExclusiveFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = TryRunExclusiveFrame(this, continuation)
        }
        var result = frame.result
        val locked: Boolean
        val held: SuspendMutex
        when (frame.label) {
            0 -> {
                CoreFunctions.throwOnFailure(result)
                held = mutex
                // tryLock does not wait; the action runs either way and receives true only when
                // this call holds the lock.
                locked = held.tryLock()
                try {
                    val flag: Boolean? = locked
                    frame.mutex = held
                    frame.locked = locked
                    frame.label = 1
                    result = action.invoke(flag, frame)
                } catch (e: Throwable) {
                    if (locked) {
                        held.unlock(null)
                    }
                    throw e
                }
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            1 -> {
                locked = frame.locked
                held = frame.mutex
                try {
                    CoreFunctions.throwOnFailure(result)
                } catch (e: Throwable) {
                    if (locked) {
                        held.unlock(null)
                    }
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a lock taken by this call is released
        if (locked) {
            held.unlock(null)
        }
        return result
    }
}
