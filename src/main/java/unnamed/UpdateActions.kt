/*
 * Holds the side effects of the update flow on the view model: ignoring a release across restarts,
 * downloading its APK on a coroutine, and recording progress in updateDownload, which the dialog
 * reads.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Ignores [version]: its dialog and banner stop showing, also after a restart ("ignore_version"). */
fun ConverterViewModel.ignoreVersion(context: Context, version: String) {
    ignoreVersionName.value = version
    (AppSettingsLogger.getInstance(context).output as SharedPreferences).edit().putString("ignore_version", version).apply()
    setUpdateDialogVisible(false)
}

/**
 * Downloads the available release's APK (DownloadFile kind 2) into the app's Downloads folder,
 * its progress in [ConverterViewModel.updateDownload].
 */
fun ConverterViewModel.downloadUpdate(context: Context) {
    // Nothing happens unless the current state holds a release and no download is already running.
    val release = (currentUpdateState() as? UpdateAvailable)?.release ?: return
    if (updateDownload.value is UpdateDownload.Running) return
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "updates")
    // Characters other than letters, digits, dot, underscore and hyphen become underscores, so
    // version 2.0 rc/1 appears as 2.0_rc_1 in the file name.
    val target = File(dir, "LanriLio-" + release.version.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".apk")
    // Set before launching, so a second call sees Running and returns early.
    updateDownload.value = UpdateDownload.Running(0f)
    viewModelScope.launch {
        updateDownload.value = try {
            dir.mkdirs()
            @Suppress("UNCHECKED_CAST")
            val body = DownloadFile(release.apkUrl, target, ItemCallbacks(this@downloadUpdate, 0), null) as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.IO, body)
            UpdateDownload.Done(target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateDownload.Failed(e.message ?: e.toString())
        }
    }
}

/** The download's progress, as [ItemCallbacks] kind 0 reports it. */
fun ConverterViewModel.setDownloadProgress(fraction: Float) {
    updateDownload.value = UpdateDownload.Running(fraction)
}
