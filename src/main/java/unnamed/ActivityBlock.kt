package unnamed

import android.content.SharedPreferences
import android.net.Uri
import com.lanriLio.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
        val settings = AppSettingsLogger.getInstance(activity)
        val prefs = settings.output as SharedPreferences
        val viewModel = activity.viewModel
        // The DataStore settings: the report detail level and the output folder.
        val detailLevel = (settings.buffer as Flow<*>).first() as DetailLevel
        val outputFolder = (settings.state as Flow<*>).first() as Uri?
        withContext(Dispatchers.Main) {
            viewModel.reportStyle.value = detailLevel
            if (outputFolder != null) viewModel.sourceUri.value = outputFolder
            viewModel.sourceUriState.value = prefs.getString(SOURCE_FOLDER_KEY, null)?.let(Uri::parse)
            viewModel.compactCardNames.value = prefs.getBoolean("compact_card_names", false)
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
