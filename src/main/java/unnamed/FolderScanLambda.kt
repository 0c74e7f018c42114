/*
 * Scans a chosen folder and publishes the result to the view model. It clears earlier entries,
 * opens a new mode-2 file log and exposes its path, then runs the scan on the IO dispatcher. On
 * failure it shows an error status and starts error handling on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lanriLio.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderScanLambda(
    private val viewModel: ConverterViewModel,
    private val context: Context,
    private val uri: Uri,
    private val file: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setStatus(context.getString(R.string.status_scanning_folder))
            viewModel.scanEntries.clear()
            val logger = AppSettingsLogger(context, 2)
            viewModel.folderLogger = logger
            // Published before the scan starts, so the log path is visible even when the scan
            // fails.
            viewModel.logFilePath.value = (logger.data as File).absolutePath

            // The scan runs on the IO dispatcher, and the code after it resumes in the caller's
            // context.
            val result: ConversionBatch = withContext(Dispatchers.IO, FolderScanWork(ScanProgressHandler(viewModel), file))
            viewModel.scannedBatch.value = result
            viewModel.onBatchScanned(result)
            viewModel.scannedFolder.value = ScannedFolder(uri, result)
            viewModel.setStatus(null)
        } catch (e: Exception) {
            // A null exception message becomes an empty string in the status text.
            viewModel.setStatus(context.getString(R.string.error_scan_failed, e.message ?: ""))
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ScanErrorTask(viewModel, context, e, 1))
        }
    }
}
