/*
 * Recomputes the elapsed time from the start time every 200 ms; the loop has no exit of its own,
 * so cancelling the coroutine ends it at delay.
 */
package unnamed

import kotlinx.coroutines.delay

/** Ticks [ConverterViewModel.timerElapsedMs] from the timer's start time until cancelled. */
class TimerCoroutine(private val viewModel: ConverterViewModel) {
    suspend fun run() {
        while (true) {
            viewModel.timerElapsedMs.longValue = System.currentTimeMillis() - viewModel.timerStartTimeMs
            delay(200L)
        }
    }
}
