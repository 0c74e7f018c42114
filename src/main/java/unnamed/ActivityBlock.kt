package unnamed

import android.content.SharedPreferences
import com.lanriLio.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The start-up job MainActivity launches on IO: loads the stored settings and the prod.keys state
 * into the view model, then runs the automatic update check.
 */
class ActivityBlock(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = AppSettingsLogger.getInstance(activity).output as SharedPreferences
        val viewModel = activity.viewModel
        withContext(Dispatchers.Main) {
            viewModel.languageCode.value = prefs.getString("language", "system") ?: "system"
            viewModel.verificationEnabled.value = prefs.getBoolean("verification_enabled", true)
            viewModel.threadCount.intValue = prefs.getInt("decompression_threads", 0)
            viewModel.autoCheckUpdatesState = prefs.getBoolean("show_update_banner", true)
            viewModel.ignoreVersionName.value = prefs.getString("ignore_version", "") ?: ""
            viewModel.refreshKeysState(activity)
            if (viewModel.autoCheckUpdatesState) viewModel.checkForUpdates(activity, false)
        }
    }
}
