/*
 * Suspend lambda that passes a pan target's state and an x/y offset to a gesture call, and ends
 * with Unit once that call completes.
 */
package unnamed

class FlingCoroutine(
    @JvmField val target: PanGestureNode,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), BinaryFunction {
    @JvmField var label: Int = 0
    /**
     * Each call through invoke runs a fresh copy that has the same target and offsets and its own
     * label.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        FlingCoroutine(
            target,
            offsetX,
            offsetY,
            completion as Continuation<Any?>,
        )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as FlingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                CoreFunctions.throwOnFailure(`$result`)
                val sc = target.panState
                // Both coordinates packed into a single long
                val fo = CoreFunctions.packFloats(offsetX, offsetY)
                // Label 1 is set first so that, if the call suspends, resumption only checks for
                // failure and then ends with Unit.
                label = 1
                return androidx.compose.foundation.gestures.a.a(sc, fo, this).let {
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
