/*
 * Models the update check and the APK download as sealed states that the view model holds and the
 * dialog matches on; ReleaseInfo and UpdateFailed are extra names for the same types, and
 * versionName just returns version.
 */
package unnamed

/** The latest release as the update server describes it. */
data class UpdateInfo(val version: String, val apkUrl: String, val pageUrl: String, val notes: String) {
    val versionName: String get() = version
}

typealias ReleaseInfo = UpdateInfo

/** Where the update check stands. */
sealed interface UpdateState {
    /**
     * Idle is nested inside UpdateState while the other states are top-level, so code refers to it
     * as UpdateState.Idle.
     */
    object Idle : UpdateState
}

object UpdateChecking : UpdateState

object UpToDate : UpdateState

data class UpdateAvailable(val release: UpdateInfo) : UpdateState

data class UpdateCheckFailed(val message: String) : UpdateState

typealias UpdateFailed = UpdateCheckFailed

/** Where the download of an update's APK stands. */
sealed interface UpdateDownload {
    object Idle : UpdateDownload

    /** [fraction] done, or -1 when the server gives no length. */
    data class Running(val fraction: Float) : UpdateDownload

    data class Done(val file: java.io.File) : UpdateDownload

    data class Failed(val message: String) : UpdateDownload
}
