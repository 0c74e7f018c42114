/*
 * Exercises the app's own file picker under Robolectric. A registered external storage volume and
 * an app-op mode decide whether the picker lists storage or shows the access rationale. Test files
 * are written under Environment.getExternalStorageDirectory, and the picker is opened from the
 * menu in a chosen mode. Entries are ticked through checkboxes found by row overlap, and Done
 * hands them to the view model's queue. The last test calls FilePickerUtils.sortFiles directly on
 * PickerEntry values.
 */
package unnamed

import android.app.AppOpsManager
import android.os.Environment
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The app's own picker: Add files/folders, a mode, picking entries of external storage, confirming. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class PickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Gives the device an external storage volume and grants or denies this app all-files access
     * (the app op Environment.isExternalStorageManager reads).
     */
    private fun allFilesAccess(allowed: Boolean) {
        // Adds a volume named emulated to the shadowed environment before the app-op mode is set.
        ShadowEnvironment.addExternalDir("emulated")
        val app = rule.activity.application
        // The mode is set for this app's uid and package name; MODE_ERRORED denies the op and
        // MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED,
        )
    }

    private fun openPicker(mode: String) {
        rule.openMenu("Add files/folders")
        rule.onNodeWithText(mode).performClick()
    }

    /** Waits for [text] to show (folders are listed on an IO thread). */
    private fun waitForText(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The checkbox on the row of [name] (the rows' texts and checkboxes are siblings in the list). */
    private fun checkboxOf(name: String): SemanticsNodeInteraction {
        val row = rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot
        // A toggleable node counts as on the row when its vertical range overlaps the text's
        // range; onNode then requires exactly one such checkbox.
        return rule.onNode(isToggleable() and SemanticsMatcher("on the row of $name") { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top })
    }

    @Test
    fun picksTwoFilesAndQueuesThem() {
        allFilesAccess(true)
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        File(root, "a.nsz").writeBytes(ByteArray(2048))
        File(root, "b.xcz").writeBytes(ByteArray(100))
        // The games folder is listed but left unticked, so only the two files end up queued.
        File(root, "games").mkdirs()

        openPicker("Files")
        rule.onNodeWithText("Select files").assertIsDisplayed()
        // Confirming with nothing selected is refused.
        rule.onNodeWithText("Nothing is selected.").assertIsDisplayed()
        rule.onNodeWithText("Done").assertIsNotEnabled()
        // The row's subtitle joins extension and size: xcz for b.xcz and 100 B for its 100 bytes.
        waitForText("xcz · 100 B")
        rule.onNodeWithText("xcz · 100 B").assertIsDisplayed()

        checkboxOf("a.nsz").performClick()
        checkboxOf("b.xcz").performClick()
        rule.onNodeWithText("2 selected").assertIsDisplayed()
        rule.onNodeWithText("Done").assertIsEnabled().performClick()

        val viewModel = rule.activity.viewModel
        rule.waitUntil(5_000) { viewModel.choiceInputFiles.size == 2 }
        // The queue holds exactly the two ticked files.
        assertEquals(listOf("a.nsz", "b.xcz"), viewModel.choiceInputFiles.map { it.file.name })
        // Done also closes the picker, leaving only HomeScreen on the back stack.
        assertEquals(listOf<Screen>(HomeScreen), viewModel.backStack.toList())
    }

    @Test
    fun withoutAllFilesAccessTheRationaleAsksForIt() {
        allFilesAccess(false)
        // With access denied, the rationale shows in place of any listing.
        openPicker("Files and folders")
        rule.onNodeWithText("The app needs access to all files to browse your storage.").assertIsDisplayed()
        rule.onNodeWithText("Grant access").performClick()
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.action)
        // The settings intent names this package through a package: uri.
        assertEquals("package:" + rule.activity.packageName, request.dataString)
    }

    @Test
    fun folderModeHidesFilesAndSelectsOneFolder() {
        allFilesAccess(true)
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        File(root, "one").mkdirs()
        File(root, "two").mkdirs()
        File(root, "c.nsz").writeBytes(ByteArray(10))

        rule.openMenu("Add files/folders")
        // onFirst takes the first node reading Folder, since that text can appear more than once.
        rule.onAllNodesWithText("Folder").onFirst().performClick()
        waitForText("two")
        // Folder mode lists no files, so c.nsz is absent.
        rule.onNodeWithText("c.nsz").assertDoesNotExist()
        checkboxOf("one").performClick()
        checkboxOf("two").performClick()
        // Two ticks give 1 selected: in folder mode the second tick replaces the first.
        rule.onNodeWithText("1 selected").assertIsDisplayed()
    }

    @Test
    fun sortsFoldersFirstThenByTheChosenKey() {
        // The name is passed as the entry's second argument and is read back below as b.
        fun entry(name: String, directory: Boolean, size: Long) = PickerEntry("/r/$name", name, directory, null, null, size, 0L)
        val entries = listOf(entry("b.nsz", false, 5), entry("z", true, 0), entry("a.xcz", false, 9), entry("y", true, 0))
        // Folders y and z come first; by name ascending both groups are alphabetical, so y
        // precedes z and a.xcz precedes b.nsz.
        assertEquals(listOf("y", "z", "a.xcz", "b.nsz"), FilePickerUtils.sortFiles(entries, SortOption.NAME, true).map { (it as PickerEntry).b })
        // By size descending the files go 9 then 5, so a.xcz precedes b.nsz. The folders both have
        // size 0 and keep their input order, z then y.
        assertEquals(listOf("z", "y", "a.xcz", "b.nsz"), FilePickerUtils.sortFiles(entries, SortOption.SIZE, false).map { (it as PickerEntry).b })
    }
}
