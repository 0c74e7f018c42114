package unnamed

import android.content.Context
import android.net.Uri
import com.lanriLio.R
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

// ===========================================================================
// The folder scan of the folder action (FolderScanLambda).
// ===========================================================================

/** Scans [folder] as [scanDirectory] does; each file found goes to [handler]. Blocking: run it on IO. */
class FolderScanWork(
    private val handler: ScanProgressHandler,
    private val folder: File?,
) : suspend (CoroutineScope) -> ConversionBatch {
    override suspend fun invoke(scope: CoroutineScope): ConversionBatch {
        val dir = folder ?: throw IOException("no folder chosen")
        // listFiles() is null for a missing or unreadable folder; scanDirectory would take it as empty.
        if (!dir.isDirectory || dir.listFiles() == null) throw IOException("cannot read folder ${dir.path}")
        return scanDirectory(dir) { handler.onFile(it) }
    }
}

/** Lists the files a running scan finds in [ConverterViewModel.scanEntries]. */
class ScanProgressHandler(private val viewModel: ConverterViewModel) {
    fun onFile(file: ScannedFile) {
        viewModel.scanEntries.add(file.name)
    }
}

/** The last scanned folder and its batch. */
data class ScannedFolder(val uri: Uri, val batch: ConversionBatch)

/**
 * Reports a failed folder [phase] (1: the scan, 2: the combined run) in the log and the folder
 * debug log, whose footer it writes.
 */
class ScanErrorTask(
    private val viewModel: ConverterViewModel,
    private val context: Context,
    private val error: Throwable,
    private val phase: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reason = error.message ?: error.javaClass.simpleName
        val message = if (phase == 1) context.getString(R.string.error_scan_failed, reason) else "Folder conversion failed: $reason"
        viewModel.logLines.add(LogLine("ERROR", message))
        val logger = viewModel.folderLogger ?: return
        viewModel.folderLogger = null
        logger.m("ERROR", message)
        logger.m("ERROR", error.stackTraceToString())
        logger.d()
    }
}
