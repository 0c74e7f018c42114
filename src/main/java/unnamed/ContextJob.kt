/*
 * Holds coroutine bodies for settings writes, and a state adapter for URI strings. ContextJob
 * stores one value in the preferences store, chosen by kind. ContextModelJob takes a persistable
 * read grant for a picked folder and saves it to SharedPreferences on the IO dispatcher. Only
 * after that does it update the view model's state in the caller's context. UriTextState presents
 * a nullable string state as a nullable Uri state that reads, writes and destructures like any
 * MutableState.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes one setting to the settings DataStore for [PreferenceUpdater]: kind 20 the report
 * detail level under "stats_format", kind 19 the output folder URI under "output_folder_uri".
 */
class ContextJob(
    private val context: Context,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = PreferenceStoreProvider.get(context).store
        when (kind) {
            // Only kind 20 selects stats_format; every other kind, not just 19, writes the output
            // folder. Kind 20 needs a DetailLevel, and any other kind needs a Uri or null, or the
            // cast throws. A null Uri is passed on as null.
            20 -> store.put(AppSettingsLogger.statsFormatKey, (value as DetailLevel).name)
            else -> store.put(AppSettingsLogger.outputFolderUriKey, (value as Uri?)?.toString())
        }
    }
}

/**
 * The source folder picked in the settings ([PreferenceUpdater] kind 8, job kind 16): keeps read
 * access to it across restarts where the grant allows, stores it under "source_folder_uri" and
 * shows it in [ConverterViewModel.sourceUriState].
 */
class ContextModelJob(
    private val context: Context,
    private val uri: Uri,
    private val viewModel: ConverterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The grant and the preference write both run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            try {
                // The read flag alone is requested, so the kept grant allows reading only.
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                // A grant that is not persistable still serves this session.
            }
            (AppSettingsLogger.getInstance(context).output as SharedPreferences).edit()
                .putString(SOURCE_FOLDER_KEY, uri.toString()).apply()
        }
        // This runs after withContext returns, so observers see the URI only once it is in the
        // preferences.
        viewModel.sourceUriState.value = uri
    }
}

/** SharedPreferences key of the source folder setting. */
const val SOURCE_FOLDER_KEY = "source_folder_uri"

/** A URI string state seen as a [Uri] state: reads parse [text], writes store the string. */
class UriTextState(private val text: MutableState<String?>) : MutableState<Uri?> {
    /**
     * Each read parses the text again, so every read gives a new Uri; null text reads as null.
     */
    override var value: Uri?
        get() = text.value?.let(Uri::parse)
        set(value) {
            // Writing null clears the text to null.
            text.value = value?.toString()
        }

    override fun component1(): Uri? = value

    /**
     * The returned setter writes through this state, so a destructured setter also updates the
     * underlying text.
     */
    override fun component2(): (Uri?) -> Unit = { value = it }
}
