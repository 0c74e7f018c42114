/*
 * Runs one conversion batch and publishes its progress and results through the view model. run
 * measures every input, resets the run's state and chooses a parallelism. It then converts files
 * either on one worker per selected core with an affinity mask, or as coroutines limited by a
 * semaphore. Each file goes through convertFile, which writes into the shared processedBytes and
 * sizes arrays at its own index. Once every file is done, run fills the progress bars, cleans up,
 * computes speed from completed bytes and publishes a summary.
 */
package unnamed

import android.content.Context
import com.lanriLio.NszConverter
import com.lanriLio.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/** Converts a batch of selected files, updating the UI as state changes. */
internal class ConversionWorker(
    private val viewModel: ConverterViewModel,
    private val logger: StatusLogger,
    private val context: Context,
    private val payload: ByteArray?,
) {
    suspend fun run() {
        val items = viewModel.items
        // Negative sizes are clamped to zero so they cannot lower the total, for example [-1, 100]
        // becomes [0, 100] with a total of 100.
        val sizeList = items.map { uriSize(context, it.uri).coerceAtLeast(0L) }
        val sizes = sizeList.toLongArray()
        val totalBytes = sizes.sum().coerceAtLeast(0L)
        // A new run: no readings, result or speed yet, and none of its files finished.
        viewModel.fileStats.clear()
        viewModel.overallProgress.value = null
        viewModel.currentProgress.value = null
        viewModel.averageSpeed.value = null
        viewModel.allSucceeded.value = null
        viewModel.completedFiles.intValue = 0
        viewModel.totalCount.intValue = items.size
        viewModel.conversionState.value = ProgressRange(0L, totalBytes)

        // The batch bar appears only for more than one file with a known total. When it stays
        // null, the final fill at the end of run is skipped.
        viewModel.progress.value = if (items.size > 1 && totalBytes > 0L) {
            ProgressRange(0L, totalBytes)
        } else null

        val parallelism = run {
            val verify = viewModel.verifyEnabled()
            val chosen = viewModel.threadCount.intValue
            // The chosen count applies only when verification is off and it lies in 1..cores. On 8
            // cores a choice of 4 gives 4, while 0, 12 or verification on gives
            // DEFAULT_PARALLELISM.
            if (!verify && chosen in 1..Runtime.getRuntime().availableProcessors()) chosen else DEFAULT_PARALLELISM
        }
        logger.onStatus("INFO", "Parallelism: $parallelism (verification ${if (viewModel.verifyEnabled()) "on" else "off"})")

        val processedBytes = LongArray(items.size)
        val completed = AtomicInteger(0)
        val tracker = ConversionProgressTracker()

        val coreInfo = CoreInfo.current()
        val useCoreSplit = viewModel.heterogeneousEnabled.value && coreInfo.isHeterogeneous &&
            NszConverter.supportsAffinity()
        if (useCoreSplit) {
            // Takes the highest-capacity cores, at most parallelism of them, or fewer if the
            // device has fewer cores.
            val slots = coreInfo.cores
                .sortedByDescending { it.capacity }
                .take(parallelism)
                .map { core -> CoreSlot(core.id, coreInfo.relativeSpeed(core.id), coreInfo.affinityMask(core.id)) }
            logger.onStatus("INFO", "Load distribution: core-aware (affinity on)")
            logger.onStatus("INFO", "Cores: " + slots.joinToString { "${it.cpu}" })
            coroutineScope {
                // One worker per selected core; each takes the next pending file, largest first.
                val order = sizeList.indices.sortedByDescending { sizeList[it] }
                val next = AtomicInteger(0)
                for (slot in slots) {
                    launch {
                        while (true) {
                            // getAndIncrement hands each worker a distinct position, so no file is
                            // converted twice. A worker stops once the positions run out.
                            val position = next.getAndIncrement()
                            if (position >= order.size) break
                            convertFile(
                                viewModel, context, payload, logger, processedBytes, sizes,
                                completed, tracker, order[position], slot.affinityMask,
                            )
                        }
                    }
                }
            }
        } else {
            if (viewModel.heterogeneousEnabled.value) {
                logger.onStatus("INFO", "Load distribution: baseline (no heterogeneity/affinity)")
            }
            // Every file is launched at once, but at most parallelism of them are inside
            // convertFile at any time, with no affinity mask.
            val semaphore = Semaphore(parallelism)
            coroutineScope {
                for (index in sizes.indices) {
                    launch {
                        semaphore.withPermit {
                            convertFile(
                                viewModel, context, payload, logger, processedBytes, sizes,
                                completed, tracker, index, null,
                            )
                        }
                    }
                }
            }
        }

        viewModel.progress.value?.let {
            // By now convertFile has replaced each entry of sizes with its processed bytes, so
            // this total counts written bytes. The coerce keeps it above zero.
            val total = sizes.sum().coerceAtLeast(1L)
            viewModel.progress.value = ProgressRange(total, total)
        }
        // The overall reading ends full: its throttled updates may have missed the last files.
        viewModel.overallProgress.value?.let { last ->
            val total = sizes.sum()
            viewModel.overallProgress.value = ProgressInfo(total, total, last.speedMbps, 1f, total, total)
        }

        viewModel.currentFileName.value = null
        // Cleanup runs on the IO dispatcher rather than the caller's dispatcher.
        withContext(Dispatchers.IO) { cleanUpAfterRun(context) }
        viewModel.setIsRunning(false)
        viewModel.stopTimer()

        // Only Completed files count, using their processed byte counts from sizes. Failed files
        // are left out.
        val completedBytes = items.indices
            .filter { items[it].status == UnpackStatus.Completed }
            .sumOf { sizes[it].coerceAtLeast(0L) }
        // The elapsed time is clamped to 1 ms to avoid dividing by zero. For example, 100 MiB in
        // 20000 ms gives 5.0 MB/s.
        val elapsedMillis = viewModel.elapsedTimer.longValue.coerceAtLeast(1L)
        viewModel.speed.value = if (completedBytes > 0L) {
            val seconds = elapsedMillis / 1000.0
            completedBytes / 1024.0 / 1024.0 / seconds
        } else null

        val completedCount = items.count { it.status == UnpackStatus.Completed }
        val failedCount = items.count { it.status == UnpackStatus.Failed }
        val summary = buildString {
            append(context.getString(R.string.format_files_completed, completedCount, items.size))
            if (failedCount > 0) {
                append("\n")
                append(context.getString(R.string.format_failed_count, failedCount))
                append("\n")
                append(context.getString(R.string.msg_see_log_details))
            }
        }
        viewModel.setResultMessage(summary)
        // Success requires no failures and every item Completed. An empty batch passes, because 0
        // failed and 0 == 0.
        viewModel.setAllSucceeded(failedCount == 0 && completedCount == items.size)
        viewModel.conversionState.value = ResultState(summary, failedCount == 0 && completedCount == items.size)
        // Closes the run's debug log file with its footer.
        viewModel.conversionLogger?.d()
        // Cleared after its file is closed.
        viewModel.conversionLogger = null
    }

    private suspend fun convertFile(
        viewModel: ConverterViewModel,
        context: Context,
        payload: ByteArray?,
        logger: StatusLogger,
        processedBytes: LongArray,
        sizes: LongArray,
        completed: AtomicInteger,
        tracker: ConversionProgressTracker,
        index: Int,
        affinityMask: Long?,
    ) {
        val item = viewModel.items[index]
        val inputUri = item.uri
        viewModel.currentFileName.value = item.displayName
        // Clears timing, speed and size left over from any earlier run of this item.
        viewModel.items[index] = item.copy(
            status = UnpackStatus.Converting,
            durationMs = null,
            speedMbPerSec = null,
            outputBytes = null,
        )

        val start = System.currentTimeMillis()
        // This stays NOT_CHECKED unless the convertNsz callback sets it. The xcz path never sets
        // it.
        var verification = VerificationResult.NOT_CHECKED
        try {
            // The extension check ignores case, so "A.XCZ" goes to convertXcz. Every other name
            // goes to convertNsz, which also receives the payload.
            val flow = if (item.displayName.endsWith(".xcz", ignoreCase = true)) {
                NszConverter.convertXcz(context, inputUri, viewModel.outputDirUri(), affinityMask, logger)
            } else {
                NszConverter.convertNsz(
                    context, inputUri, viewModel.outputDirUri(), affinityMask, logger, payload,
                ) { verification = it }
            }
            // Collecting drives the conversion, and ProgressCollector records this file's written
            // bytes in processedBytes[index].
            flow.collect(ProgressCollector(viewModel, index, processedBytes, sizes, tracker))

            val elapsed = (System.currentTimeMillis() - start).coerceAtLeast(1L)
            val written = processedBytes[index].coerceAtLeast(0L)
            // Speed is written MiB over seconds, for example 50 MiB in 10000 ms gives 5.0.
            viewModel.items[index] = item.copy(
                status = UnpackStatus.Completed,
                durationMs = elapsed,
                speedMbPerSec = written / 1024.0 / 1024.0 / (elapsed / 1000.0),
                outputBytes = written,
                verification = verification,
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the scope instead of being recorded as a file
            // failure.
            throw e
        } catch (e: Exception) {
            // A failure marks only this file and logs its message. The other files keep
            // converting.
            viewModel.items[index] = item.copy(status = UnpackStatus.Failed, verification = verification)
            viewModel.logEntries.add(LogEntry("ERROR", "${item.displayName}: ${e.message}"))
        } finally {
            viewModel.activeIndices.remove(index)
            // This runs on success, failure and cancellation. A failed file keeps whatever byte
            // count it reached before the error.
            sizes[index] = processedBytes[index]
            // The atomic counter gives each finishing file a distinct count even when files finish
            // concurrently.
            viewModel.completedFiles.intValue = completed.incrementAndGet()
        }
    }
}
