/*
 * Builds and reads the trees of files a conversion run works on. scanDirectory walks a folder into
 * a ConversionBatch. It records each file as a ScannedFile node, lists .nsz and .xcz files by kind
 * and sums every file's size. flattenFiles and countFiles turn the tree back into a depth-first
 * list. ConversionStats and StatsRow carry a finished run's counts to its summary, and
 * readKeyBytes and readVerificationBytes reduce a prod.keys file to SHA-256 digests.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.security.MessageDigest

// ===========================================================================
// Queue, batch and statistics types of the conversion jobs.
// ===========================================================================

/** Threads used when no valid thread count is chosen, and always while verifying. */
const val DEFAULT_THREAD_COUNT = 2

/** One picked file or folder; a folder carries its scanned [batch]. */
data class SourceEntry(
    val file: File,
    val isDirectory: Boolean,
    val batch: ConversionBatch?,
    val size: Long,
    val nszCount: Int,
    val xczCount: Int,
)

/** The tree of files to process: [files] holds [FolderEntry] and [ScannedFile] nodes. */
data class ConversionBatch(
    val sourceUri: Uri,
    val nszUris: List<Uri>,
    val xczUris: List<Uri>,
    val files: List<ClassifiedFile>,
    val totalSize: Long,
) {
    /** The tree as the combined run (CombinedConversionCoroutine) reads it. */
    val topLevelItems: List<BatchItem> get() = files.mapNotNull { BatchItem.of(it) }
    /**
     * These three read the constructor values under the names the conversion code uses.
     */
    val nszFiles: List<Uri> get() = nszUris
    val xczFiles: List<Uri> get() = xczUris
    val totalBytes: Long get() = totalSize
}

/** A node of a [ConversionBatch] tree. */
abstract class ClassifiedFile

/** A folder node and its children. */
data class FolderEntry(val name: String, val files: List<ClassifiedFile>) : ClassifiedFile()

/** Bytes written out of the total of a run. */
data class ConversionProgress(val done: Long, val total: Long)

/** Counts of a finished folder run, overall and per kind (NSZ, XCZ, copied files). */
data class ConversionStats(
    val succeeded: Int = 0,
    val failed: Int = 0,
    val nszSucceeded: Int = 0,
    val nszFailed: Int = 0,
    val xczSucceeded: Int = 0,
    val xczFailed: Int = 0,
    val copiedSucceeded: Int = 0,
    val copiedFailed: Int = 0,
) {
    /**
     * Each total is the sum of its two counts, so a default instance has every total 0.
     */
    val total get() = succeeded + failed
    val nszTotal get() = nszSucceeded + nszFailed
    val xczTotal get() = xczSucceeded + xczFailed
    val copiedTotal get() = copiedSucceeded + copiedFailed
}

typealias ChoiceStats = ConversionStats

/** One row of the stats summary: label, succeeded, failed, total. */
data class StatsRow(val label: String, val succeeded: Int, val failed: Int, val total: Int)

data class StatsSummary(val title: String, val rows: List<StatsRow>, val message: String)

/** Scans [dir] recursively; .nsz and .xcz files are also listed by kind, and each file goes to [onFile]. */
fun scanDirectory(dir: File, onFile: (ScannedFile) -> Unit = {}): ConversionBatch {
    // nsz, xcz and total are shared with the nested scan, which adds to them as it meets files.
    val nsz = ArrayList<Uri>()
    val xcz = ArrayList<Uri>()
    var total = 0L
    // A folder that listFiles cannot read gives an empty list. Entries sort by lower-cased name,
    // so "a.nsz" comes before "B.xcz" even though 'B' sorts before 'a' in plain order.
    fun scan(folder: File): List<ClassifiedFile> =
        (folder.listFiles() ?: emptyArray()).sortedBy { it.name.lowercase() }.map { f ->
            if (f.isDirectory) {
                // Recursion goes depth first, so a folder's files join nsz, xcz and total before
                // those of its later siblings.
                FolderEntry(f.name, scan(f))
            } else {
                // The test ignores case, so "Game.NSZ" counts as NSZ; a name can match at most one
                // of the two endings.
                val isNsz = f.name.endsWith(".nsz", ignoreCase = true)
                val isXcz = f.name.endsWith(".xcz", ignoreCase = true)
                val uri = Uri.fromFile(f)
                // Files of neither kind stay in the tree and in the total but go into neither
                // list.
                if (isNsz) nsz.add(uri) else if (isXcz) xcz.add(uri)
                // File.length returns 0 for a file that vanished after listing, so such a file
                // adds nothing to total.
                val size = f.length()
                total += size
                // onFile runs during the scan, once per file in tree order, before the batch is
                // returned.
                ScannedFile(uri, f.name, isNsz, isXcz, size).also(onFile)
            }
        }
    val files = scan(dir)
    // The batch's source is the scanned folder itself.
    return ConversionBatch(Uri.fromFile(dir), nsz, xcz, files, total)
}

/** The files of a batch tree, depth first. */
fun flattenFiles(files: List<ClassifiedFile>): List<ScannedFile> = files.flatMap {
    // ClassifiedFile is abstract but not sealed, so the else branch drops any node that is neither
    // a folder nor a scanned file.
    when (it) {
        is FolderEntry -> flattenFiles(it.files)
        is ScannedFile -> listOf(it)
        else -> emptyList()
    }
}

/**
 * Only file nodes count; folders, empty ones included, add 0.
 */
fun countFiles(files: List<ClassifiedFile>): Int = flattenFiles(files).size

/**
 * getInstance returns a new digest on each call, so no digest state is shared between calls.
 */
private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

/** SHA-256 of the whole prod.keys file, or null when it is missing or empty. */
fun readKeyBytes(file: File): ByteArray? =
    if (file.isFile && file.length() > 0L) sha256(file.readBytes()) else null

/** SHA-256 of the header_key value in prod.keys, or null when the file or the key is missing. */
fun readVerificationBytes(file: File): ByteArray? {
    // A missing path or a directory gives null before anything is read.
    if (!file.isFile) return null
    // Lines split at the first '=' only. The first line whose trimmed key is header_key wins, and
    // lines without '=' are skipped.
    val value = file.readLines().map { it.split('=', limit = 2) }
        .firstOrNull { it.size == 2 && it[0].trim() == "header_key" }?.get(1)?.trim() ?: return null
    // The value is read as hex pairs, so an empty or odd-length value gives null.
    if (value.isEmpty() || value.length % 2 != 0) return null
    // Example: "header_key = 0A1b" trims to "0A1b", which becomes bytes 0x0A and 0x1B, and the
    // digest of those two bytes is returned. A pair that is not hex throws NumberFormatException
    // from toInt(16).
    return sha256(value.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
}

typealias VerificationResult = VerifyStatus
