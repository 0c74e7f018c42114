/*
 * Suspend helpers that wait on a LateSink's event snapshots until their jobs reach a wanted state.
 * Each function is a hand-written state machine: a frame saved across awaitEvent keeps the sink
 * and options, and label 1 or 2 names the await being resumed from. A rejected snapshot leads to
 * another awaitEvent on the same phase. awaitIdle drains presses, awaitResult waits for a
 * qualifying press, and awaitSettled waits for release or gives up with null; the $default
 * wrappers fill omitted arguments from flag bits.
 */
@file:JvmName("WorkQueueKt")

package unnamed

/**
 * The press handler that collectInScope$default uses when flag bit 4 is set.
 */
@JvmField
val defaultPressHandler = GestureLambda(3, null, 2)

fun awaitIdle(on: LateSink, continuation: SuspendFrame): Any? {
    var scope = on
    val frame: AwaitIdleFrame
    // Reuse the frame only when it is being resumed for this call
    if (continuation is AwaitIdleFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitIdleFrame(continuation)
    }
    var result = frame.result
    when (frame.label) {
        0 -> {
            CoreFunctions.throwOnFailure(result)
            frame.scope = scope
            frame.label = 1
            result = scope.awaitEvent(WorkPhase.Main, frame)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        1 -> {
            scope = frame.scope
            CoreFunctions.throwOnFailure(result)
        }
        else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    // Every job in each snapshot is consumed. The function returns Unit only when a snapshot has
    // no pressed job; otherwise it waits for the next Main event and repeats.
    while (true) {
        val snapshot = result as WorkSnapshot
        val jobs = snapshot.items
        for (index in 0 until jobs.size) {
            (jobs[index] as LateJob).consume()
        }
        val pending = snapshot.items
        val count = pending.size
        var index = 0
        while (true) {
            if (index >= count) {
                return Unit
            }
            if ((pending[index] as LateJob).pressed) {
                frame.scope = scope
                frame.label = 1
                result = scope.awaitEvent(WorkPhase.Main, frame)
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
                break
            }
            index++
        }
    }
}

fun awaitResult(on: LateSink, requireUnconsumed: Boolean, pass: WorkPhase, continuation: SuspendFrame): Any? {
    var scope = on
    var strict = requireUnconsumed
    var phase = pass
    val frame: AwaitResultFrame
    if (continuation is AwaitResultFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitResultFrame(continuation)
    }
    var result = frame.result
    when (frame.label) {
        0 -> {
            CoreFunctions.throwOnFailure(result)
            frame.scope = scope
            frame.phase = phase
            frame.requireUnconsumed = strict
            frame.label = 1
            result = scope.awaitEvent(phase, frame)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        1 -> {
            strict = frame.requireUnconsumed
            phase = frame.phase
            scope = frame.scope
            CoreFunctions.throwOnFailure(result)
        }
        else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    outer@ while (true) {
        val snapshot = result as WorkSnapshot
        val jobs = snapshot.items
        val size = jobs.size
        for (index in 0 until size) {
            val job = jobs[index] as LateJob
            // In strict mode a job fails if it is consumed, was already pressed before, or is not
            // pressed now, so only a fresh unconsumed press passes. Otherwise a job only has to be
            // down, whether consumed or not. For example, a job with previousPressed false,
            // pressed true and not consumed passes.
            val filter = if (strict) {
                job.isConsumed() || job.previousPressed || !job.pressed
            } else {
                !WorkItemsKt.isDownIgnoringConsumed(job)
            }
            // One failing job rejects the whole snapshot, and the next event on the same phase is
            // awaited.
            if (filter) {
                frame.scope = scope
                frame.phase = phase
                frame.requireUnconsumed = strict
                frame.label = 1
                result = scope.awaitEvent(phase, frame)
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
                continue@outer
            }
        }
        // Every job passed, so the first item of the snapshot is the result.
        return snapshot.items[0]
    }
}

fun `awaitResult$default`(on: LateSink, continuation: GestureFrame, flags: Int): Any? {
    // Bit 1 turns on requireUnconsumed, and bit 2 picks the Main phase, else Initial. For example,
    // flags 3 gives strict on Main, and flags 0 gives lenient on Initial.
    return awaitResult(on, (flags and 1) != 0, if ((flags and 2) != 0) WorkPhase.Main else WorkPhase.Initial, continuation)
}

fun `collectInScope$default`(pack: OpPack, handler: PressLambda, block: SuspendBlock, continuation: SuspendLambda, flags: Int): Any? {
    val pressHandler: SuspendLambda = if ((flags and 4) != 0) defaultPressHandler else handler
    val result = ScopeBuilders.coroutineScope(GestureScopeLambda(pack, pressHandler, null, null, block, null, 2), continuation)
    // coroutineScope's suspended marker is passed through, and any other outcome becomes Unit.
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

fun awaitSettled(on: LateSink, pass: WorkPhase, continuation: SuspendFrame): Any? {
    val frame: AwaitSettledFrame
    if (continuation is AwaitSettledFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitSettledFrame(continuation)
    }
    var result = frame.result
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val scope: LateSink
    val phase: WorkPhase
    // awaitNext becomes false only when resuming from label 1, where result already holds the
    // snapshot that the await produced.
    var awaitNext = true
    when (frame.label) {
        0 -> {
            CoreFunctions.throwOnFailure(result)
            scope = on
            phase = pass
        }
        1 -> {
            phase = frame.phase
            scope = frame.scope
            CoreFunctions.throwOnFailure(result)
            awaitNext = false
        }
        2 -> {
            phase = frame.phase
            scope = frame.scope
            CoreFunctions.throwOnFailure(result)
            // Resuming from label 2 means the Final-phase check was interrupted, so it is finished
            // here. On success the flow falls through to await the next event on the original
            // phase.
            val jobs = (result as WorkSnapshot).items
            for (index in 0 until jobs.size) {
                if ((jobs[index] as LateJob).isConsumed()) {
                    return null
                }
            }
        }
        else -> {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    if (awaitNext) {
        frame.scope = scope
        frame.phase = phase
        frame.label = 1
        result = scope.awaitEvent(phase, frame)
        if (result === suspended) {
            return suspended
        }
    }
    outer@ while (true) {
        val jobs = (result as WorkSnapshot).items
        val size = jobs.size
        for (index in 0 until size) {
            // The first job that is not up triggers the checks below. If all jobs are up, the loop
            // ends and the first item is returned.
            if (!WorkItemsKt.isUp(jobs[index] as LateJob)) {
                val count = jobs.size
                for (other in 0 until count) {
                    val job = jobs[other] as LateJob
                    // Any consumed job, or any job outside the node's bounds widened by
                    // touchPadding, cancels the wait with null.
                    if (job.isConsumed() || WorkItemsKt.isOutOfBounds(job, scope.node.boundsSize, scope.touchPadding())) {
                        return null
                    }
                }
                frame.scope = scope
                frame.phase = phase
                frame.label = 2
                // A Final-phase event is then awaited, and consumption seen there also cancels.
                // Label 2 makes a suspended await resume in that check.
                val finalEvent = scope.awaitEvent(WorkPhase.Final, frame)
                if (finalEvent === suspended) {
                    return suspended
                }
                val finalJobs = (finalEvent as WorkSnapshot).items
                for (other in 0 until finalJobs.size) {
                    if ((finalJobs[other] as LateJob).isConsumed()) {
                        return null
                    }
                }
                frame.scope = scope
                frame.phase = phase
                frame.label = 1
                result = scope.awaitEvent(phase, frame)
                if (result === suspended) {
                    return suspended
                }
                continue@outer
            }
        }
        return jobs[0]
    }
}
