/*
 * Draws the update UI from ConverterViewModel's state: a banner under the top bar that offers
 * details or a retry, and an AlertDialog that shows the progress or result of the check. For an
 * available release the dialog adds the release details, the APK download progress from
 * updateDownload, and Download and Ignore buttons that call the actions in UpdateActions. Both
 * composables read currentUpdateState on every composition, so they switch branch as the check and
 * the download move on.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanriLio.R

/**
 * The update banner under the top bar, switched by the "show update banner" setting
 * ([ConverterViewModel.autoCheckUpdatesState]): a release to show opens the dialog, a failed check
 * can be retried.
 */
@Composable
fun UpdateBanner(viewModel: ConverterViewModel) {
    // With the setting off nothing is drawn, even for a failed check.
    if (!viewModel.autoCheckUpdatesState) return
    val context = LocalContext.current
    val state = viewModel.currentUpdateState()
    // Picks the banner text and the button's string resource together; a release for which
    // hasUpdateToShow is false, a running check, UpToDate and Idle all return without drawing.
    val (text, action) = when {
        state is UpdateAvailable && viewModel.hasUpdateToShow() ->
            stringResource(R.string.update_banner_available, state.release.version) to R.string.update_details
        state is UpdateFailed -> stringResource(R.string.update_banner_failed, state.message) to R.string.update_retry
        else -> return
    }
    Surface(color = MaterialTheme.colorScheme.secondaryContainer, modifier = Modifier.fillMaxWidth().testTag("update_banner")) {
        Row(Modifier.padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text take the leftover width and keeps the button at its natural
            // size at the end.
            Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            // The click uses the state read in this composition: after a failure it runs the check
            // again with true as the second argument, and otherwise it opens the dialog.
            TextButton(onClick = {
                if (state is UpdateFailed) viewModel.checkForUpdates(context, true) else viewModel.setUpdateDialogVisible(true)
            }) { Text(stringResource(action)) }
        }
    }
}

/** The update dialog: the check's progress or outcome, and for a release what [UpdateInfo] holds. */
@Composable
fun UpdateDialog(viewModel: ConverterViewModel) {
    val state = viewModel.currentUpdateState()
    // Nothing is shown while the dialog flag is off or while no check has started.
    if (!viewModel.showUpdateDialog.value || state == UpdateState.Idle) return
    // A release that hasUpdateToShow rejects keeps the dialog hidden even while the flag is on.
    if (state is UpdateAvailable && !viewModel.hasUpdateToShow()) return
    // One close action serves both dismissing the dialog and the Close button.
    val close = { viewModel.setUpdateDialogVisible(false) }
    // UpdateChecking and any other state fall through to the checking title.
    val title = when (state) {
        is UpdateAvailable -> R.string.update_title_available
        is UpdateFailed -> R.string.update_title_failed
        UpToDate -> R.string.update_title_up_to_date
        else -> R.string.update_title_checking
    }
    // For a release, the confirm slot puts Download and Ignore before Close.
    AlertDialog(
        onDismissRequest = close,
        modifier = Modifier.testTag("update_dialog"),
        title = { Text(stringResource(title)) },
        text = {
            when (state) {
                is UpdateAvailable -> ReleaseDetails(viewModel, state.release)
                is UpdateFailed -> Text(state.message)
                // When up to date, the dialog shows the app's own version from VersionUtils.
                UpToDate -> Text(stringResource(R.string.update_up_to_date, VersionUtils.APP_VERSION))
                else -> Text(stringResource(R.string.update_checking))
            }
        },
        confirmButton = {
            if (state is UpdateAvailable) ReleaseButtons(viewModel, state.release)
            TextButton(onClick = close) { Text(stringResource(R.string.update_close)) }
        },
    )
}

/** Version, notes, release page and the download's progress. */
@Composable
private fun ReleaseDetails(viewModel: ConverterViewModel, release: UpdateInfo) {
    val uriHandler = LocalUriHandler.current
    Column {
        Text(stringResource(R.string.update_versions, release.version, VersionUtils.APP_VERSION))
        // Notes and the release page button appear only when the server sent them non-empty.
        if (release.notes.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(release.notes, style = MaterialTheme.typography.bodyMedium)
        }
        if (release.pageUrl.isNotEmpty()) {
            TextButton(onClick = { uriHandler.openUri(release.pageUrl) }) { Text(stringResource(R.string.update_release_page)) }
        }
        // updateDownload is read here, so these details recompose as downloadUpdate and
        // setDownloadProgress write to it.
        when (val download = viewModel.updateDownload.value) {
            is UpdateDownload.Running -> {
                Spacer(Modifier.height(8.dp))
                // A negative fraction means the length is unknown, so the bar runs indeterminate
                // and no percentage is shown.
                if (download.fraction < 0f) {
                    Text(stringResource(R.string.update_downloading_unknown))
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                } else {
                    // toInt truncates, so a fraction of 0.427 shows as 42.
                    Text(stringResource(R.string.update_downloading, (download.fraction * 100).toInt()))
                    LinearProgressIndicator(progress = { download.fraction }, modifier = Modifier.fillMaxWidth())
                }
            }
            is UpdateDownload.Done -> Text(stringResource(R.string.update_downloaded, download.file.path))
            is UpdateDownload.Failed -> Text(
                stringResource(R.string.update_download_failed, download.message),
                color = MaterialTheme.colorScheme.error,
            )
            UpdateDownload.Idle -> {}
        }
    }
}

/** Download and Ignore this version. */
@Composable
private fun ReleaseButtons(viewModel: ConverterViewModel, release: UpdateInfo) {
    val context = LocalContext.current
    // Enabled only when there is an APK URL and no download is running; downloadUpdate also
    // returns early while a download runs.
    TextButton(
        onClick = { viewModel.downloadUpdate(context) },
        enabled = release.apkUrl.isNotEmpty() && viewModel.updateDownload.value !is UpdateDownload.Running,
    ) { Text(stringResource(R.string.update_download)) }
    Spacer(Modifier.width(4.dp))
    // ignoreVersion stores the version and closes the dialog.
    TextButton(onClick = { viewModel.ignoreVersion(context, release.version) }) { Text(stringResource(R.string.update_ignore)) }
}
