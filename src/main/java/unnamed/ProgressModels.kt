package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.FlowCollector

// ===========================================================================
// Progress and result states of a conversion run.
// ===========================================================================

/** What the conversion area shows: idle, a run's progress, its result, or ready to start. */
abstract class ConversionState

/** The states that carry no data. */
object ConversionStates {
    @JvmField
    val IDLE: ConversionState = ProgressState.Idle

    /** Files are queued and no run has started. */
    @JvmField
    val READY: ConversionState = object : ConversionState() {}
}

/** A running batch: bytes processed out of the total of its files. */
data class ProgressRange(val processed: Long, val total: Long) : ProgressState()

/** A finished run: the summary text and whether every file completed. */
data class ResultState(val message: String, val allSucceeded: Boolean) : ConversionState()

/** Where the native progress of one file lands (ProgressForwarder writes [state]). */
class ProgressHolder {
    @JvmField
    val state = mutableStateOf<ProgressInfo?>(null)
}

/**
 * Takes the progress of file [index] of a run into the view model: its bytes, its row of the
 * progress card, and the overall reading weighted by the files' input [sizes].
 */
class ProgressCollector(
    private val viewModel: ConverterViewModel,
    private val index: Int,
    private val processedBytes: LongArray,
    private val sizes: LongArray,
    private val tracker: ConversionProgressTracker,
) : FlowCollector<ProgressInfo> {
    override suspend fun emit(value: ProgressInfo) {
        processedBytes[index] = value.progress
        viewModel.fileStats[index] = value
        viewModel.currentProgress.value = value
        // A finished file counts with its whole size; a running one with its fraction.
        var done = 0.0
        for (i in sizes.indices) {
            val status = viewModel.items.getOrNull(i)?.status
            done += when {
                status == UnpackStatus.Completed || status == UnpackStatus.Failed -> sizes[i].toDouble()
                else -> (viewModel.fileStats[i]?.fraction ?: 0f) * sizes[i].toDouble()
            }
        }
        val total = sizes.sum()
        ConversionProgressTracker.update(tracker, done.toLong(), total)?.let { viewModel.overallProgress.value = it }
        if (viewModel.progress.value is ProgressRange) {
            viewModel.progress.value = ProgressRange(done.toLong(), total)
        }
    }
}
