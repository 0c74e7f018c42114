/*
 * Runs a combined batch. The picked folder tree is rebuilt under an output root and its files are
 * flattened into conversion items. convertQueuedFile then converts each item (NSZ, XCZ) or copies
 * it, several at once. processAll owns the run's shared state: the per-file records, the input and
 * done byte counts, the running trackers and a failure count. Every worker gets this state,
 * updates it under one lock and reports through the status and progress sinks. At the end
 * processAll sends one final full reading and returns the records with their counts.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import com.lanriLio.NszConverter
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// ===========================================================================
// The combined run's batch engine: the output tree, the scheduling, and one file's conversion.
// ===========================================================================

/** A node of the combined run's tree: a folder rebuilt under the output root, or a file. */
sealed class BatchItem {
    /**
     * of recurses into folders, and mapNotNull drops children of other kinds, so a folder with
     * only such entries becomes a FolderItem with no children.
     */
    companion object {
        /** The node of a batch tree entry ([FolderEntry] or [ScannedFile]); null for other kinds. */
        fun of(entry: ClassifiedFile): BatchItem? = when (entry) {
            is FolderEntry -> FolderItem(entry.name, entry.files.mapNotNull { of(it) })
            is ScannedFile -> FileItem(entry)
            else -> null
        }
    }
}

data class FolderItem(val name: String, val children: List<BatchItem>) : BatchItem()

data class FileItem(val file: ScannedFile) : BatchItem()

/** One file of a combined run: its source, the folder its output goes to, and that folder's path. */
data class ContentConversionItem(
    val source: Uri,
    val name: String,
    val size: Long,
    val outputDir: Uri,
    /** The output folder's path under the output root ("" at the root), e.g. "games_unpacked/dlc". */
    val folder: String,
)

/** A running file of a combined run and its latest progress reading. */
data class NamedTracker(@JvmField val name: String, @JvmField val tracker: ProgressInfo)

/** What a combined run's progress sink gets: the whole run's reading and the running files'. */
data class CombinedProgress(val overall: ProgressInfo?, val files: List<NamedTracker>)

/** The end of a combined run: each file's record (index-aligned with [items]) and the counts. */
data class CombinedResult(
    val items: List<ContentConversionItem>,
    val files: List<FileEntry>,
    val stats: ConversionStats,
    val outputRoot: Uri,
    val elapsedMs: Long,
)

/** A sink of a run's updates (a status or a progress reading); called from the workers' threads. */
typealias ProgressStatusSink = SuspendBlock

/** The lock a lane of the combined run holds while it converts one file. */
typealias ScopedLock = Mutex

/** Bit of a run's mode: delete each source file once its output is complete. */
const val MODE_DELETE_ORIGINALS = 1

/** The combined run: rebuilds the picked tree under the output root and converts its files. */
class NszBatchProcessor {

    /**
     * Converts or copies every item, at most [parallelism] at once: on the fastest cores, split by
     * BatchScheduler, when they differ in capacity and the converter can pin threads; otherwise in
     * lanes balanced by size. Each file's status goes to [statusSink] (a [FolderFileEvent]),
     * progress to [progressSink] (a [CombinedProgress]); [clock] gives the times in ms.
     */
    suspend fun processAll(
        context: Context,
        items: List<ContentConversionItem>,
        batch: ConversionBatch,
        keys: ByteArray?,
        parallelism: Int,
        deleteOriginals: Boolean,
        outputRoot: Uri,
        statusSink: ProgressStatusSink,
        statusCallback: NszConverter.StatusCallback?,
        progressSink: ProgressStatusSink,
        clock: Function0<*>,
    ): CombinedResult {
        // A missing callback becomes a no-op, so the rest of the run can call it without checks.
        val callback = statusCallback ?: NszConverter.StatusCallback { _, _ -> }
        // A negative size, such as an unknown length, is stored as 0, so that file adds nothing to
        // the run's byte totals.
        val files = items.map { FileEntry(it.source, it.name, it.size.coerceAtLeast(0L)) }
        val results = files.toTypedArray()
        // Maps each source URI to its position, so a status event can be matched back to its file.
        val indexOf = files.withIndex().associate { it.value.uri to it.index }
        // Keeps each file's last state for the result, then passes the event on.
        val sink = ProgressStatusSink { event ->
            event as FolderFileEvent
            val index = indexOf.getValue(event.sourceUri)
            // The array slot is replaced on every event, so it ends up holding the record built
            // from the file's last event.
            results[index] = files[index].withEvent(event)
            statusSink.invoke(event)
        }
        val outputs: List<Any> = items.map { it.outputDir }
        val sizesIn = LongArray(items.size) { files[it].fileSize }
        // Every entry starts at zero. A worker raises its file's entry as the file progresses and
        // sets it to the full input size when the file ends.
        val sizesOut = LongArray(items.size)
        val running = HashMap<Any, Any>()
        val lock = Any()
        val tracker = ConversionProgressTracker()
        val lastReading = RateLimiter()
        val failures = AtomicInteger()
        val mode = if (deleteOriginals) MODE_DELETE_ORIGINALS else 0
        // Clamped to at least 1 and at most the item count. For example, parallelism 8 with 3
        // items gives 3 lanes, parallelism 0 gives 1, and an empty run still gets 1.
        val lanes = parallelism.coerceIn(1, items.size.coerceAtLeast(1))
        callback.onStatus(
            "INFO",
            "Converting ${items.size} files (${batch.nszFiles.size} NSZ, ${batch.xczFiles.size} XCZ, " +
                "%.2f MB) into %s, $lanes at once".format(batch.totalBytes / 1024.0 / 1024.0, outputRoot),
        )
        // Null unless conversions can be pinned; otherwise at most lanes slots, taken from the
        // fastest cores.
        val cores = coreSlots(lanes)
        val start = (clock.invoke() as Number).toLong()
        // withContext returns only after every coroutine launched inside it has finished, so the
        // elapsed time below covers the whole run.
        withContext(Dispatchers.IO) {
            if (cores != null) {
                callback.onStatus("INFO", "Load distribution: core-aware, cores " + cores.joinToString { "${it.cpu}" })
                ConvertBatchContinuation(
                    files, cores, callback, sink, context, keys, lock, outputs,
                    sizesIn, sizesOut, running, tracker, progressSink, lastReading, failures, mode,
                ).invoke(this)
                return@withContext
            }
            // Largest first, each to the lane with the least work so far; a lane converts its
            // files one after another under its lock.
            val laneLocks = List<ScopedLock>(lanes) { Mutex() }
            val laneLoads = LongArray(lanes)
            // Greedy balancing, largest first. For example, sizes 10, 7, 5 and 4 over two lanes
            // go: 10 to lane 0, 7 to lane 1, 5 to lane 1 (now 12), and 4 to lane 0 (now 14). On a
            // tie minBy takes the lowest lane.
            for (index in files.indices.sortedByDescending { sizesIn[it] }) {
                val lane = laneLoads.indices.minBy { laneLoads[it] }
                laneLoads[lane] += sizesIn[index]
                launch {
                    ConvertBatchRunner(
                        laneLocks[lane], index, files, callback, sink, context, keys, lock, outputs,
                        sizesIn, sizesOut, running, tracker, progressSink, lastReading, failures, mode,
                    ).invoke(this)
                }
            }
        }
        val elapsed = (clock.invoke() as Number).toLong() - start
        // The run's last reading: all of it, at its average speed.
        val total = sizesIn.sum()
        // Elapsed time is clamped to 1 ms so the division never hits zero; 200 MiB in 10 000 ms
        // gives 20 MB/s.
        val speed = total / 1024.0 / 1024.0 / (elapsed.coerceAtLeast(1L) / 1000.0)
        // Sent after every worker has ended, with an empty running list, so the last reading the
        // sink sees is the complete run.
        progressSink.invoke(CombinedProgress(ProgressInfo(total, total, speed, 1f, total, total), emptyList()))
        val done = results.toList()
        // The counts come from the final records, so a file counts as succeeded only if its last
        // event left it Completed.
        val stats = statsOf(done)
        callback.onStatus(
            "INFO",
            "Finished in ${elapsed / 1000.0} s: ${stats.succeeded} of ${stats.total} succeeded, ${failures.get()} failed",
        )
        return CombinedResult(items, done, stats, outputRoot, elapsed)
    }

    /**
     * The [count] fastest cores when the CPU's cores differ in capacity and conversions can be
     * pinned to them; null otherwise (the runs then go in lanes).
     */
    private fun coreSlots(count: Int): ArrayList<CoreSlot>? {
        val info = CoreInfo.current()
        // Both conditions are needed: equal cores leave nothing to choose between, and without
        // affinity support the workers cannot be pinned.
        if (!info.isHeterogeneous || !NszConverter.supportsAffinity()) return null
        // If the CPU has fewer cores than count, the list is shorter than count; the sort is
        // stable, so cores of equal capacity keep CoreInfo's order.
        return info.cores.sortedByDescending { it.capacity }.take(count)
            .mapTo(ArrayList()) { CoreSlot(it.id, info.relativeSpeed(it.id), info.affinityMask(it.id)) }
    }

    companion object {
        @JvmField
        val instance = NszBatchProcessor()

        /**
         * Whether [name] is already used at the output root: reserved by this run (in lower case),
         * or an existing entry of the tree [rootUri], of a file: folder, or of Downloads (null).
         */
        fun isNameTaken(reserved: Set<String>, context: Context, rootUri: Uri?, name: String): Boolean {
            // reserved holds lower-case names, so the run's own reservations match without regard
            // to case.
            if (name.lowercase(Locale.ROOT) in reserved) return true
            if (rootUri == null) return File(downloadsDir(), name).exists()
            if (rootUri.scheme == "file") return File(rootUri.path.orEmpty(), name).exists()
            // For a document tree, its top-level children are listed and their display names
            // compared ignoring case.
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(rootUri, DocumentsContract.getTreeDocumentId(rootUri))
            // A null cursor skips the loop, and the name then counts as free.
            context.contentResolver.query(children, arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (cursor.getString(0).equals(name, ignoreCase = true)) return true
                }
            }
            return false
        }

        /**
         * Creates the folders of [items] under [parent] (a file: folder or a document) and lists
         * their files in [out], in tree order. [path] is [parent]'s path (null at the root).
         */
        fun collectConversionItems(
            context: Context,
            items: List<BatchItem>,
            parent: Uri,
            path: String?,
            statusCallback: NszConverter.StatusCallback?,
            out: ArrayList<ContentConversionItem>,
        ) {
            // Walks depth-first in list order, so out holds files in tree order; each folder is
            // created before its contents are walked.
            for (item in items) {
                when (item) {
                    is FolderItem -> {
                        // A root folder "games" gets the path "games" and its child "dlc" gets
                        // "games/dlc"; files directly under the root get "" through orEmpty.
                        val folderPath = if (path == null) item.name else "$path/${item.name}"
                        val folder = createFolder(context, parent, item.name)
                        statusCallback?.onStatus("FOLDER", "Created folder $folderPath")
                        collectConversionItems(context, item.children, folder, folderPath, statusCallback, out)
                    }
                    is FileItem -> out.add(
                        ContentConversionItem(item.file.uri, item.file.name, item.file.sizeBytes, parent, path.orEmpty()),
                    )
                }
            }
        }

        /** The public Downloads folder, the output root when none is chosen. */
        fun downloadsDir(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        private fun createFolder(context: Context, parent: Uri, name: String): Uri {
            if (parent.scheme == "file") {
                val dir = File(parent.path.orEmpty(), name)
                if (!dir.isDirectory && !dir.mkdirs()) throw ConverterException("Cannot create folder ${dir.path}", -1)
                return Uri.fromFile(dir)
            }
            // The document path always asks the provider for a new directory, and a null result
            // throws.
            return DocumentsContract.createDocument(context.contentResolver, parent, DocumentsContract.Document.MIME_TYPE_DIR, name)
                ?: throw ConverterException("Cannot create folder $name in the output folder", -1)
        }

        private fun statsOf(files: List<FileEntry>): ConversionStats {
            fun succeeded(kind: String?) = files.completedOfKind(kind)
            // Any status other than Completed counts as failed, not only Failed.
            fun failed(kind: String?) = files.count { kindOf(it.displayName) == kind && it.status != UnpackStatus.Completed }
            return ConversionStats(
                succeeded = files.count { it.status == UnpackStatus.Completed },
                failed = files.count { it.status != UnpackStatus.Completed },
                nszSucceeded = succeeded("NSZ"),
                nszFailed = failed("NSZ"),
                xczSucceeded = succeeded("XCZ"),
                xczFailed = failed("XCZ"),
                copiedSucceeded = succeeded(null),
                copiedFailed = failed(null),
            )
        }
    }
}

/** "NSZ" or "XCZ" for the files a run converts (by extension, any case); null for those it copies. */
fun kindOf(name: String): String? = when {
    // Matched on the end of the name in any case: "Game.NSZ" gives "NSZ", while "game.nsp" gives
    // null and is copied.
    name.endsWith(".nsz", ignoreCase = true) -> "NSZ"
    name.endsWith(".xcz", ignoreCase = true) -> "XCZ"
    else -> null
}

/** How many of [this] files of [kind] ([kindOf]) completed. */
fun List<FileEntry>.completedOfKind(kind: String?): Int =
    count { kindOf(it.displayName) == kind && it.status == UnpackStatus.Completed }

/** ConvertBatchRunner's entry: one file of a run, unpinned. */
object ConvertBatchKt {
    /**
     * Arguments pass through in order, with no pinning. Here key is the shared lock, tags the
     * output folders, offsets the input sizes, sizes the done sizes, limiter the last-reading
     * holder, and counter the failure count.
     */
    suspend fun convertBatch(
        sources: List<FileEntry>,
        statusCallback: NszConverter.StatusCallback,
        transform: ProgressStatusSink,
        context: Context,
        data: ByteArray?,
        key: Any,
        tags: List<Any>,
        offsets: LongArray,
        sizes: LongArray,
        cache: HashMap<Any, Any>,
        converter: ConversionProgressTracker,
        handler: ProgressStatusSink,
        limiter: RateLimiter,
        counter: AtomicInteger,
        mode: Int,
        index: Int,
    ) = convertQueuedFile(
        sources, statusCallback, transform, context, data, key, tags, offsets, sizes, cache,
        converter, handler, limiter, counter, mode, index, null,
    )
}

/**
 * Converts file [index] of a run: NSZ to NSP and XCZ to XCI through NszConverter, pinned to
 * [affinityMask]'s cores when given; any other file is copied. The output goes to the folder
 * outputs[index] under the same name (extension changed). Its state goes to [statusSink] as a
 * [FolderFileEvent] (Converting, then Completed or Failed); a failure is counted in [failures]
 * and logged through [callback]. Progress: [sizesOut] holds the input bytes each file
 * has got through (of [sizesIn]), [cache] the running files' [NamedTracker]s by index, and the run's
 * reading ([dispatcher], last one kept in [counter]) goes with them to [progressSink] as a
 * [CombinedProgress]. [lock] guards these shared values. [mode]: [MODE_DELETE_ORIGINALS].
 */
suspend fun convertQueuedFile(
    files: List<FileEntry>,
    callback: NszConverter.StatusCallback,
    statusSink: ProgressStatusSink,
    appContext: Context,
    verificationKey: ByteArray?,
    lock: Any,
    outputs: List<Any>,
    sizesIn: LongArray,
    sizesOut: LongArray,
    cache: HashMap<Any, Any>,
    dispatcher: ConversionProgressTracker,
    progressSink: ProgressStatusSink,
    counter: RateLimiter,
    failures: AtomicInteger,
    mode: Int,
    index: Int,
    affinityMask: Long?,
) {
    val file = files[index]
    val name = file.displayName
    val outputDir = outputs[index] as Uri
    val kind = kindOf(name)
    // Builds and sends one CombinedProgress. force makes it send even when the tracker gives no
    // new reading, reusing the last kept one.
    fun publish(force: Boolean) {
        val snapshot = synchronized(lock) {
            // The reading is computed from the whole run's sums, not this file's, so every worker
            // reports overall progress.
            val reading = ConversionProgressTracker.update(dispatcher, sizesOut.sum(), sizesIn.sum())
            if (reading != null) counter.value = reading
            // synchronized is inline, so this return leaves publish itself; nothing is sent when
            // there is no new reading and force is false.
            if (reading == null && !force) return
            val running = cache.entries.sortedBy { it.key as Int }.map { it.value as NamedTracker }
            CombinedProgress(counter.value as ProgressInfo?, running)
        }
        // The sink is called outside the lock, so a slow sink does not hold up the other workers'
        // updates.
        progressSink.invoke(snapshot)
    }
    callback.onStatus(kind ?: "COPY", "[${index + 1}/${files.size}] $name")
    // Converting is sent before any work starts, so the file shows as running even if opening it
    // fails at once.
    statusSink.invoke(FolderFileEvent(file.uri, UnpackStatus.Converting, null, null, null, VerifyStatus.NOT_CHECKED))
    val start = System.currentTimeMillis()
    var verification = VerifyStatus.NOT_CHECKED
    var written = 0L
    try {
        // Each branch yields a Flow of readings, which collect consumes below; files of neither
        // kind are copied under their own name.
        val progress = when (kind) {
            "NSZ" -> NszConverter.convertNsz(appContext, file.uri, outputDir, affinityMask, callback, verificationKey) {
                // Only the NSZ path reports a verification result; XCZ files and copies keep
                // NOT_CHECKED.
                verification = it
            }
            "XCZ" -> NszConverter.convertXcz(appContext, file.uri, outputDir, affinityMask, callback)
            else -> copyFile(appContext, file.uri, outputDir, name)
        }
        progress.collect { reading ->
            written = reading.progress
            synchronized(lock) {
                // The fraction is clamped to 0..1 before scaling: 0.25 of a 400 MB input counts
                // 100 MB done, and a fraction below 0 counts nothing.
                sizesOut[index] = (reading.fraction.coerceIn(0f, 1f) * sizesIn[index]).toLong()
                cache[index] = NamedTracker(name, reading)
            }
            publish(false)
        }
        // Clamped to 1 ms so the speed below never divides by zero.
        val elapsed = (System.currentTimeMillis() - start).coerceAtLeast(1L)
        // Reached only after collect returns, that is, after the output is complete; an exception
        // while deleting still takes the failure path below.
        if (mode and MODE_DELETE_ORIGINALS != 0) deleteSource(appContext, file.uri)
        // written is the progress of the last reading received; for example, 300 MiB over 15 000
        // ms gives 20 MB/s.
        val speed = written / 1024.0 / 1024.0 / (elapsed / 1000.0)
        statusSink.invoke(FolderFileEvent(file.uri, UnpackStatus.Completed, elapsed, speed, written, verification))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the run stops it rather than being counted as a failed file;
        // finally still runs.
        throw e
    } catch (e: Exception) {
        failures.incrementAndGet()
        callback.onStatus("ERROR", "$name: ${e.message ?: e.javaClass.simpleName}")
        statusSink.invoke(FolderFileEvent(file.uri, UnpackStatus.Failed, null, null, null, verification))
    } finally {
        synchronized(lock) {
            // A finished file, whether it failed or not, counts as fully done, so the run's total
            // can reach its full size.
            sizesOut[index] = sizesIn[index]
            cache.remove(index)
        }
        // Forced, so the snapshot without this file goes out even when the tracker has no new
        // reading.
        publish(true)
    }
}

/** Copies [source] into [outputDir] as [name], reporting the bytes copied. */
private fun copyFile(context: Context, source: Uri, outputDir: Uri, name: String): Flow<ProgressInfo> = flow {
    val total = ContentHelpers.contentLength(context, source)
    val target = NszConverter.createOutputUri(context, outputDir, name)
    val tracker = ConversionProgressTracker()
    // use closes both streams on success and on failure, the output before the input.
    openInput(context, source).use { input ->
        openOutput(context, target).use { output ->
            val buffer = ByteArray(256 * 1024)
            var done = 0L
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                output.write(buffer, 0, read)
                done += read
                // A reading is emitted mid-copy only when the tracker gives one.
                ConversionProgressTracker.update(tracker, done, total)?.let { emit(it) }
            }
            // The final reading is always emitted with fraction 1, so the caller's last reading
            // marks the file complete.
            emit(ProgressInfo(done, total, tracker.speedMbPerSec, 1f, done, total))
        }
    }
}

/**
 * File URIs are opened directly; others go through the content resolver, where a null stream
 * throws ConverterException.
 */
private fun openInput(context: Context, uri: Uri): InputStream =
    if (uri.scheme == "file") File(uri.path.orEmpty()).inputStream()
    else context.contentResolver.openInputStream(uri) ?: throw ConverterException("Cannot read $uri", -1)

private fun openOutput(context: Context, uri: Uri): OutputStream =
    if (uri.scheme == "file") File(uri.path.orEmpty()).outputStream()
    else context.contentResolver.openOutputStream(uri, "w") ?: throw ConverterException("Cannot write $uri", -1)

private fun deleteSource(context: Context, uri: Uri) {
    if (uri.scheme == "file") File(uri.path.orEmpty()).delete()
    else DocumentsContract.deleteDocument(context.contentResolver, uri)
}
