/*
 * Helpers around a conversion run: content sizes, cache clean-up, the log line type and FileEntry
 * copies that take a folder run's reported result. CoreInfo.current reads core ids and capacities
 * from sysfs. The other CoreInfo members derive relative speeds and one-core affinity masks from
 * that list.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

// ===========================================================================
// Helpers of the conversion driver (ConversionWorker).
// ===========================================================================

/** ConversionWorker's name for [DEFAULT_THREAD_COUNT]. */
const val DEFAULT_PARALLELISM = DEFAULT_THREAD_COUNT

/** Size in bytes of the content at [uri], or -1 when it is unknown. */
fun uriSize(context: Context, uri: Uri): Long = ContentHelpers.contentLength(context, uri)

/** Deletes the cache copies of content URIs (ContentUriCacheHelper) that a run left behind. */
fun cleanUpAfterRun(context: Context) {
    // Only direct children of cacheDir whose names start with "lanrilio_" are deleted. A null
    // listing does nothing.
    context.cacheDir.listFiles { file -> file.name.startsWith("lanrilio_") }?.forEach { it.delete() }
}

/**
 * One line of the conversion log: its level tag (INFO, WARN, ERROR, VERIFIED, FILE_START, …) and
 * text. The log view ([ScreenContentLambda]) shows it as "[LEVEL] message"; [ReadLogLine] appends it.
 */
data class LogLine(@JvmField val level: String, @JvmField val message: String)

/** [LogLine] under the conversion code's name. */
typealias LogEntry = LogLine

/** A copy of this entry with the given result fields; uri, name and size carry over. */
fun FileEntry.copy(
    status: UnpackStatus = this.status,
    durationMs: Long? = unpackDurationMs,
    speedMbPerSec: Double? = unpackSpeedMBps,
    outputBytes: Long? = unpackedSize,
    verification: VerifyStatus = verify,
): FileEntry = FileEntry.copy(this, status, durationMs, speedMbPerSec, outputBytes, verification, 0)

/** This entry in the state a folder run reported for it ([event]). */
fun FileEntry.withEvent(event: FolderFileEvent): FileEntry =
    copy(event.status, event.durationMs, event.speedMBps, event.unpackedSize, event.verify)

/** A CPU core and its capacity (Linux cpu_capacity, 1024 for the largest). */
data class Core(val id: Int, val capacity: Int)

/** A worker of core-aware scheduling: its core, relative speed and affinity mask. */
data class CoreSlot(val cpu: Int, val speed: Double, val affinityMask: Long)

/** The device's cores; [isHeterogeneous] when they differ in capacity (big.LITTLE). */
class CoreInfo(val cores: List<Core>) {
    // Example: capacities 1024, 1024 and 512 give two distinct values, so true; an empty or
    // uniform list gives false.
    val isHeterogeneous: Boolean get() = cores.map { it.capacity }.distinct().size > 1

    /** Capacity of core [id] relative to the largest core (1.0 for the fastest). */
    fun relativeSpeed(id: Int): Double {
        // An empty list or an unknown id both give 1.0. Example: capacity 512 with a largest of
        // 1024 gives 0.5.
        val max = cores.maxOfOrNull { it.capacity } ?: return 1.0
        val capacity = cores.firstOrNull { it.id == id }?.capacity ?: return 1.0
        return capacity.toDouble() / max
    }

    /** The affinity mask that pins a thread to core [id]. */
    fun affinityMask(id: Int): Long = 1L shl id

    companion object {
        /** Reads the cores from sysfs; without capacities every core counts as equal. */
        fun current(): CoreInfo {
            // matches needs the whole name, so cpu0 and cpu12 count while entries such as cpufreq
            // do not.
            val dirs = File("/sys/devices/system/cpu").listFiles { f -> f.name.matches(Regex("cpu\\d+")) }.orEmpty()
            // A missing, unreadable or non-numeric cpu_capacity counts as 1024.
            val cores = dirs.map { dir ->
                val capacity = File(dir, "cpu_capacity").takeIf { it.canRead() }
                    ?.runCatching { readText().trim().toInt() }?.getOrNull() ?: 1024
                Core(dir.name.removePrefix("cpu").toInt(), capacity)
            }.filter { it.id < 64 }.sortedBy { it.id }
            // With no cpuN folder, availableProcessors equal cores numbered from 0 are assumed, so
            // every relativeSpeed is 1.0.
            return CoreInfo(cores.ifEmpty { List(Runtime.getRuntime().availableProcessors()) { Core(it, 1024) } })
        }
    }
}
