package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Kind 5: fetches the latest release's information from the update URL (setting "update_url")
 * and parses it. The server answers JSON: {"version", "apkUrl", "pageUrl", "notes"}; the two URLs
 * may be relative to the update URL.
 */
class ReleaseInfoFetch(
    private val settings: AppSettingsLogger,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = (settings.output as SharedPreferences).getString("update_url", DEFAULT_UPDATE_URL)!!
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Agent", "LanriLio-UpdateChecker")
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP " + connection.responseCode)
            }
            val json = JSONObject(connection.inputStream.bufferedReader().readText())
            fun resolve(key: String) = json.optString(key).let { if (it.isEmpty()) it else URL(URL(url), it).toString() }
            return UpdateInfo(json.getString("version"), resolve("apkUrl"), resolve("pageUrl"), json.optString("notes"))
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** Where the release information lives unless the setting points elsewhere. */
        const val DEFAULT_UPDATE_URL = "http://localhost:8765/latest.json"
    }
}
