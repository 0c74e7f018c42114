package unnamed

import android.content.Context
import android.provider.DocumentsContract
import com.lanriLio.R

// ===========================================================================
// The result of a combined run, per picked or scanned folder (UnpackedFilesSection).
// ===========================================================================

/** One folder of a combined run: the source folder, its name under the output root, its files. */
class FolderResult(
    /** The source folder: its name, size and tree (the section's structure). */
    val entry: SourceEntry,
    /** Its name under the output root (name_unpacked when the name was taken). */
    val outputName: String,
    /** The records of its files, converted or copied, in tree order. */
    val files: List<FileEntry>,
) {
    /** The section's details line: where the folder went, then the count of each kind of result. */
    fun details(context: Context): ArrayList<String> {
        val details = arrayListOf("\u2192 $outputName/")
        fun add(label: Int, kind: String?) {
            val count = files.completedOfKind(kind)
            if (count > 0) details.add(context.getString(label) + ": " + count)
        }
        add(R.string.stats_nsz_conversion, "NSZ")
        add(R.string.stats_xcz_conversion, "XCZ")
        add(R.string.stats_files_copied, null)
        val failed = files.count { it.status == UnpackStatus.Failed }
        if (failed > 0) details.add(context.getString(R.string.format_failed_count, failed))
        return details
    }

    companion object {
        /** The result of each of [folders] (sources of [result]); their files are those under them. */
        fun of(result: CombinedResult, folders: List<SourceEntry>): List<FolderResult> = folders.map { folder ->
            val prefix = folder.file.path + "/"
            val indices = result.items.indices.filter { result.items[it].source.path.orEmpty().startsWith(prefix) }
            val outputName = indices.firstOrNull()?.let { result.items[it].folder.substringBefore('/') } ?: folder.file.name
            FolderResult(folder, outputName, indices.map { result.files[it] })
        }
    }
}

/** Where a run's output went: its one top-level folder, or else the output root. */
fun CombinedResult.savedPath(): String {
    val root = if (outputRoot.scheme == "file") outputRoot.path.orEmpty() else DocumentsContract.getDocumentId(outputRoot)
    val tops = items.map { it.folder.substringBefore('/') }.distinct()
    return if (tops.size == 1 && tops[0].isNotEmpty()) "$root/${tops[0]}" else root
}
