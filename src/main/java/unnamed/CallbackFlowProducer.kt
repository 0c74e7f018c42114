/*
 * Wraps mg's collect with a closing check: after the base collect returns, the result is Unit only
 * if g.i.A() is true, and otherwise an IllegalStateException tells the caller to end the block
 * with awaitClose.
 */
package unnamed

class CallbackFlowProducer(
    val scope: r50,
    mp: mp,
    i: Int,
    ie: ie
) : mg(scope, mp, i, ie) {

    override suspend fun collect(g: ux0): Any {
        super.collect(g)
        return if (g.i.A()) {
            Unit
        } else {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
            )
        }
    }

    /**
     * Copies keep this scope.
     */
    override fun copyWith(mp: mp, i: Int, ie: ie): lg {
        return CallbackFlowProducer(this.scope, mp, i, ie)
    }
}
