/*
 * Imports and removes prod.keys through the top bar's menu. The system document picker is answered
 * with a content stream registered on Robolectric's content resolver. After each step the test
 * checks the view model's hasKeys flag and the file at prodKeysFile. The AppSettingsLogger
 * singleton is cleared before and after each test, so each activity builds its settings from its
 * own context.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** prod.keys from the top bar's menu: change (system document picker) and remove. */
@RunWith(AndroidJUnit4::class)
class KeysTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = rule.activity.viewModel
    private val keysFile get() = prodKeysFile(rule.activity)

    @Before
    @After
    fun forgetSettingsInstance() {
        AppSettingsLogger.instance = null
    }

    /** Picks [bytes] as the keys file through the menu and the document picker. */
    private fun pickKeys(name: String, bytes: ByteArray) {
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/$name")
        // The shadow resolver serves these bytes when the app opens the uri, and they are what the
        // app copies into the keys file.
        shadowOf(rule.activity.applicationContext.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // Clearing earlier toasts makes the wait below end only on a toast from this import.
        ShadowToast.reset()
        rule.openMenu("Change prod.keys")
        val shadow = shadowOf(rule.activity)
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // Delivers the picker's result on the UI thread as the system would, with the registered
        // uri as its data.
        rule.runOnUiThread { shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri)) }
        // The import finishes off the main thread, so this polls in real time until a toast
        // appears.
        rule.awaitReal { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("prod.keys imported.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun importThenRemoveKeys() {
        val keys = "header_key = 00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff\n".toByteArray()
        assertFalse(viewModel.hasKeys.value)
        pickKeys("keys1", keys)
        assertTrue(viewModel.hasKeys.value)
        // The keys file holds the picked bytes unchanged.
        assertArrayEquals(keys, keysFile.readBytes())

        rule.openMenu("Remove prod.keys")
        assertFalse(viewModel.hasKeys.value)
        assertFalse(keysFile.exists())

        // An empty file counts as none.
        pickKeys("empty", ByteArray(0))
        // The empty file is still written; only hasKeys stays false.
        assertTrue(keysFile.exists())
        assertFalse(viewModel.hasKeys.value)
    }
}
