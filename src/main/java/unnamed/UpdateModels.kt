package unnamed

/** The latest release as the update server describes it. */
data class UpdateInfo(val version: String, val apkUrl: String, val pageUrl: String, val notes: String) {
    val versionName: String get() = version
}

typealias ReleaseInfo = UpdateInfo

/** Where the update check stands. */
sealed interface UpdateState {
    object Idle : UpdateState
}

object UpdateChecking : UpdateState

object UpToDate : UpdateState

data class UpdateAvailable(val release: UpdateInfo) : UpdateState

data class UpdateCheckFailed(val message: String) : UpdateState

typealias UpdateFailed = UpdateCheckFailed
