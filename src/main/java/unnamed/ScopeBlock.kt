/*
 * Acts as a suspend block on a CoroutineScope whose behaviour depends on kind. The secondary
 * constructor packs a session id and a cancel check into a Pair, stored as target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies selected by kind. Kind 3 registers an [ActivityScope] with its lifecycle. */
class ScopeBlock(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 5: a conversion session's block, run by NszConverter.runConversion. */
    constructor(sessionId: Long?, shouldCancel: Function0<Boolean>?, completion: Any?, kind: Int) :
        this(sessionId to shouldCancel, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (target as ActivityScope).register()
        }
    }
}
