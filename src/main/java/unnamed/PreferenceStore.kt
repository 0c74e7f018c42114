package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's Preferences DataStore, file "settings"; the delegate keeps one per process. */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Hands out the settings [store] of a context. */
class PreferenceStoreProvider private constructor(@JvmField val store: PreferenceStore) {
    companion object {
        @JvmStatic
        fun get(context: Context): PreferenceStoreProvider =
            PreferenceStoreProvider(PreferenceStore(context.applicationContext.settingsDataStore))
    }
}

/** The settings DataStore: [data] to read, [put] to write one string value. */
class PreferenceStore(@JvmField val dataStore: DataStore<Preferences>) {
    fun data(): Flow<Preferences> = dataStore.data

    /** Stores [value] under [key]; null removes the key. */
    suspend fun put(key: PreferenceKey, value: String?) {
        dataStore.edit { prefs ->
            if (value == null) prefs.remove(key.key) else prefs[key.key] = value
        }
    }
}

/** A string key of the settings DataStore. */
class PreferenceKey(@JvmField val name: String) {
    @JvmField
    val key: Preferences.Key<String> = stringPreferencesKey(name)
}

/**
 * One setting read from the settings DataStore: kind 0 is the report style stored under
 * "stats_format" (DETAILED when absent or unknown), any other kind the output folder stored under
 * "output_folder_uri" (null when absent).
 */
class PreferenceValue(data: Flow<Preferences>, kind: Int) : Flow<Any?> by mapSetting(data, kind)

private fun mapSetting(data: Flow<Preferences>, kind: Int): Flow<Any?> =
    if (kind == 0) {
        data.map { prefs ->
            val name = prefs[AppSettingsLogger.statsFormatKey.key] ?: "DETAILED"
            // A stored name that matches no DetailLevel falls back to DETAILED instead of failing
            // the flow.
            try {
                DetailLevel.valueOf(name)
            } catch (e: IllegalArgumentException) {
                DetailLevel.DETAILED
            }
        }
    } else {
        data.map { prefs -> prefs[AppSettingsLogger.outputFolderUriKey.key]?.let(Uri::parse) }
    }
