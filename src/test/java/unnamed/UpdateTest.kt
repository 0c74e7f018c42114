/*
 * Starts a local Python update server as a child process and points the app's update_url
 * preference at it. It then launches MainActivity and waits until the update check leaves Idle and
 * UpdateChecking. The tests check the dialog, the download of the served APK, the ignore
 * preference, an up-to-date reply and a failed connection. The server process is destroyed after
 * each test.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** The update check at start-up against the stand-in server in stubs/update-server. */
@RunWith(AndroidJUnit4::class)
class UpdateTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val stubDir = File("stubs/update-server")
    private var server: Process? = null

    @After
    fun stopServer() {
        server?.destroy()
    }

    /** Starts the stub on a free port (serving [version] if given) and returns its latest.json URL. */
    private fun startServer(vararg version: String): String {
        // The script's stderr goes to the test's own output, so its errors show in the test log.
        val process = ProcessBuilder("python3", File(stubDir, "update_server.py").path, "0", *version)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        server = process
        // The first stdout line is taken as "serving " followed by the base URL, and latest.json
        // is appended to that URL.
        return process.inputStream.bufferedReader().readLine().removePrefix("serving ") + "latest.json"
    }

    /** Starts the app with its update URL pointed at [url]; returns its view model. */
    private fun startApp(url: String): ConverterViewModel {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("settings_lang", 0)
            .edit().putString("update_url", url).commit()
        lateinit var viewModel: ConverterViewModel
        ActivityScenario.launch(MainActivity::class.java).onActivity { viewModel = it.viewModel }
        // The wait ends once the check has an outcome.
        rule.awaitMain(10_000) { viewModel.currentUpdateState().let { it != UpdateState.Idle && it != UpdateChecking } }
        return viewModel
    }

    @Test
    fun newerVersionShowsDialogAndDownloadsTheApk() {
        val viewModel = startApp(startServer())
        rule.onNodeWithText("Version 1.3 is available").assertIsDisplayed()
        rule.onNodeWithText("Details").performClick()
        rule.onNodeWithText("Version 1.3 is available (installed: 1.2).").assertIsDisplayed()
        rule.onNodeWithText("Download").performClick()
        // Any state other than Running ends the wait; the cast below then requires Done.
        rule.awaitMain(10_000) { viewModel.updateDownload.value !is UpdateDownload.Running }
        val done = viewModel.updateDownload.value as UpdateDownload.Done
        assertArrayEquals(File(stubDir, "LanriLio-1.3.apk").readBytes(), done.file.readBytes())
        rule.onNodeWithText("Saved to " + done.file.path).assertIsDisplayed()

        // Ignoring stores the version and hides both the dialog and the banner.
        rule.onNodeWithText("Ignore this version").performClick()
        rule.onAllNodesWithTag("update_dialog").assertCountEquals(0)
        rule.onAllNodesWithTag("update_banner").assertCountEquals(0)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("settings_lang", 0)
        assertEquals("1.3", prefs.getString("ignore_version", null))
    }

    @Test
    fun sameVersionIsUpToDateAndShowsNothing() {
        // Serving the app's own version yields UpToDate.
        val viewModel = startApp(startServer(VersionUtils.APP_VERSION))
        assertEquals(UpToDate, viewModel.currentUpdateState())
        rule.onAllNodesWithTag("update_banner").assertCountEquals(0)
        rule.onAllNodesWithTag("update_dialog").assertCountEquals(0)
    }

    @Test
    fun stoppedServerFails() {
        val url = startServer()
        // Destroying the server and waiting for it to exit leaves the URL pointing at a closed
        // port.
        server!!.destroy()
        server!!.waitFor()
        val viewModel = startApp(url)
        assertTrue(viewModel.currentUpdateState() is UpdateFailed)
        // A failed check still shows the banner.
        rule.onAllNodesWithTag("update_banner").assertCountEquals(1)
    }
}
