/*
 * Passes the a of repository.r and timeoutMillis on to zf0.i.
 */
package unnamed

class SourceLoadCoroutine(
    private val repository: lf0,
    private val timeoutMillis: Int
) {
    suspend fun run() {
        val source = repository.r
        zf0.i(source.a, timeoutMillis)
    }
}
