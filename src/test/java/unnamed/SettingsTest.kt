/*
 * Walks the Appearance and Settings screens from the top bar's menu. Each choice is checked in up
 * to three places: the view model's state, the SharedPreferences behind AppSettingsLogger, and the
 * DataStore from PreferenceStoreProvider. Folder choices are answered by delivering a result to
 * the shadowed activity. Persisted uri grants are then read back from the content resolver. The
 * settings singleton is cleared before and after each test, and the DataStore after each test.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings screens, reached from the top bar's menu as a user would. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = rule.activity.viewModel
    /**
     * Reads the SharedPreferences behind the instance for this activity, where the theme and
     * thread count are checked below.
     */
    private val prefs get() = AppSettingsLogger.getInstance(rule.activity).output as SharedPreferences

    @Before
    @After
    fun forgetSettingsInstance() {
        // The settings instance is per process; each test has its own application.
        AppSettingsLogger.instance = null
    }

    @Test
    fun darkThemeAndLanguageHoldAfterRecreate() {
        rule.openMenu("Appearance")
        // These rows sit below the first screen, so each one is scrolled to before the click.
        rule.onNodeWithText("Dark").performScrollTo().performClick()
        assertEquals(ThemeMode.DARK, viewModel.themeMode.value)
        // Choosing a language recreates the activity in it.
        rule.onNodeWithText("中文").performScrollTo().performClick()
        rule.waitForIdle()
        // waitForIdle lets the recreation finish, so rule.activity is then the new activity.
        assertEquals("zh", rule.activity.resources.configuration.locales[0].language)

        // A new start reads both back from the stored settings.
        viewModel.themeMode.value = ThemeMode.SYSTEM
        viewModel.languageCode.value = "system"
        rule.activityRule.scenario.recreate()
        // The stored language is read in the background, so this polls in real time.
        rule.awaitReal { viewModel.languageCode.value == "zh" }
        assertEquals(ThemeMode.DARK, viewModel.themeMode.value)
        assertEquals("zh", rule.activity.resources.configuration.locales[0].language)
        // Back leaves Appearance for the home screen, whose hint must now be in Chinese.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("点击“添加文件/文件夹”", substring = true).assertExists()
        // The theme mode is stored under its enum name.
        assertEquals("DARK", prefs.getString("theme_mode", null))
    }

    @Test
    fun threadCountOutsideCoresFallsBackToDefault() {
        // The valid thread range depends on this machine's core count.
        val cores = Runtime.getRuntime().availableProcessors()
        rule.openMenu("Settings")
        rule.onNodeWithTag("Verify converted files").performScrollTo().performClick()
        val field = rule.onNodeWithTag("threads").performScrollTo()
        field.performTextReplacement("1")
        // 1 lies within the core count, so it is used as typed.
        assertEquals(1, viewModel.threadsToUse())
        field.performTextReplacement("${cores + 1}")
        // An out-of-range count is still stored as typed; only threadsToUse falls back to the
        // default.
        assertEquals(cores + 1, prefs.getInt("decompression_threads", -1))
        assertEquals(DEFAULT_THREAD_COUNT, viewModel.threadsToUse())
        // Letters are dropped and the count is kept within 0..40.
        field.performTextReplacement("x999")
        // x999 becomes 999 once the letter is dropped, and is then held to 40.
        assertEquals(40, viewModel.threadCount.intValue)
        assertEquals(DEFAULT_THREAD_COUNT, viewModel.threadsToUse())
    }

    @Test
    fun reportLevelAndOutputFolderGoToDataStore() {
        rule.openMenu("Settings")
        rule.onNodeWithText("Summary table").performScrollTo().performClick()
        // Summary table maps to DetailLevel.COMPACT2.
        assertEquals(DetailLevel.COMPACT2, viewModel.reportStyle.value)

        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ANSP")
        // Downloads is the folder label before any folder is picked.
        rule.onNodeWithText("Downloads").assertExists()
        rule.onNodeWithTag("Output folder").performScrollTo().performClick()
        val shadow = shadowOf(rule.activity)
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // The result carries read, write and persistable grants, which lets the app keep a
        // persisted permission for the tree.
        val result = Intent().setData(folder).addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
        )
        rule.runOnUiThread { shadow.receiveResult(request.intent, Activity.RESULT_OK, result) }
        // The label shows the folder name NSP taken from the tree uri.
        rule.onNodeWithText("NSP").assertExists()
        assertEquals(folder, viewModel.outputDirUri())
        assertEquals(listOf(folder), rule.activity.contentResolver.persistedUriPermissions.map { it.uri })

        val store = PreferenceStoreProvider.get(rule.activity).store
        // DataStore writes are asynchronous, so this polls until the uri string is stored.
        rule.awaitReal {
            runBlocking { store.data().first()[AppSettingsLogger.outputFolderUriKey.key] } == folder.toString()
        }
        // The report level is stored under its enum name.
        assertEquals("COMPACT2", runBlocking { store.data().first()[AppSettingsLogger.statsFormatKey.key] })
    }

    @Test
    fun selectModeOutputFolderIsTheSameSetting() {
        rule.openMenu("Add files/folders")
        // performSemanticsAction runs the node's click handler directly, without the touch input
        // that performClick injects.
        rule.onNode(hasClickAction() and hasText("Output folder", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        val shadow = shadowOf(rule.activity)
        val request = shadow.nextStartedActivityForResult
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AOut")
        val result = Intent().setData(folder).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        rule.runOnUiThread { shadow.receiveResult(request.intent, Activity.RESULT_OK, result) }
        rule.onNodeWithText("Out", substring = true).assertExists()
        // A folder picked from the select mode lands in the same outputDirUri.
        assertEquals(folder, viewModel.outputDirUri())
    }

    @After
    fun clearDataStore() {
        // The DataStore is per process: later tests start without these values.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Editing with clear removes every key, including those the app wrote during the test.
        runBlocking { PreferenceStoreProvider.get(context).store.dataStore.edit { it.clear() } }
    }
}
