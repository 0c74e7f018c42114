package unnamed

import android.content.SharedPreferences

class UpdateCheckCoroutine(
    private val preferencesHolder: UpdateStore,
    private val viewModel: MainViewModel,
    private val forceCheck: Boolean
) {
    suspend fun run() {
        try {
            // A failed fetch or a cast failure ends in the catch, so the last-check time is saved
            // only after a successful fetch.
            val latestRelease = sr.O(hs.f, n8(2, null, 5)) as ReleaseInfo
            val currentTimeMillis = System.currentTimeMillis()
            
            (preferencesHolder.preferences as SharedPreferences).edit().putLong("last_update_check_ms", currentTimeMillis).apply()
            
            if (VersionUtils.isNewerVersion(latestRelease.version)) {
                preferencesHolder.setLatestRelease(latestRelease)
                val mappedState = UpdateAvailable(latestRelease)
                viewModel.updateState.setValue(mappedState)
                
                // A forced check always shows the prompt. Otherwise the prompt stays in whatever
                // state it already had.
                if (forceCheck || viewModel.isUpdatePromptVisible()) {
                    viewModel.setUpdatePromptVisible(true)
                }
            } else {
                preferencesHolder.setLatestRelease(null)
                viewModel.updateState.setValue(UpToDate)
                // When there is no update or the check failed, the prompt is hidden only for
                // non-forced checks.
                if (!forceCheck) {
                    viewModel.setUpdatePromptVisible(false)
                }
            }
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown error"
            viewModel.updateState.setValue(UpdateCheckFailed(errorMsg))
            if (!forceCheck) {
                viewModel.setUpdatePromptVisible(false)
            }
        }
    }
}
