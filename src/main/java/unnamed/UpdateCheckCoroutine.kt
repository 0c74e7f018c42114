/*
 * Fetches the latest release info on Dispatchers.IO, stores the check time under
 * last_update_check_ms and saves or clears the release through preferencesHolder.l. It then sets
 * viewModel.updateState to UpdateAvailable, UpToDate or UpdateCheckFailed. forceCheck only affects
 * the dialog: it opens it when an update exists and otherwise keeps it from being hidden.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckCoroutine(
    private val preferencesHolder: AppSettingsLogger,
    private val viewModel: ConverterViewModel,
    private val forceCheck: Boolean
) {
    suspend fun run() {
        try {
            val latestRelease = withContext(Dispatchers.IO, ReleaseInfoFetch(preferencesHolder, null, 5)) as ReleaseInfo
            // Reached only when the fetch and the cast succeed, so a failed check records no time.
            val currentTimeMillis = System.currentTimeMillis()
            
            (preferencesHolder.output as SharedPreferences).edit().putLong("last_update_check_ms", currentTimeMillis).apply()
            
            if (VersionUtils.isNewerVersion(latestRelease.version)) {
                preferencesHolder.l(latestRelease)
                val mappedState = UpdateAvailable(latestRelease)
                viewModel.updateState.value = mappedState
                
                // When not forced, the dialog opens only if showUpdateDialog is already true.
                if (forceCheck || viewModel.showUpdateDialog.value) {
                    viewModel.setUpdateDialogVisible(true)
                }
            } else {
                preferencesHolder.l(null)
                viewModel.updateState.value = UpToDate
                if (!forceCheck) {
                    viewModel.setUpdateDialogVisible(false)
                }
            }
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown error"
            viewModel.updateState.value = UpdateCheckFailed(errorMsg)
            if (!forceCheck) {
                viewModel.setUpdateDialogVisible(false)
            }
        }
    }
}
