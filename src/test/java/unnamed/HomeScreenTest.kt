/*
 * Drives the home screen's queue through the view model and the Compose tree. Each test writes its
 * inputs into a fresh TemporaryFolder, queues them with addInputFiles and waits on the main looper
 * until the folder scan has landed. It then checks the queued count, names, sizes and the Start
 * button against the view model's files and choiceInputFiles lists. Removal goes through the UI.
 * Every Remove button shares one content description, so removeFile picks the button that sits
 * level with the named card.
 */
package unnamed

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import java.io.File

/** The home screen's queue: queued files and folders with their sizes and count, removing, Start. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val temp = TemporaryFolder()

    private val hint = "Tap \"Add files/folders\" to queue .nsz or .xcz files."
    /**
     * Matches the button by the two words rather than the full label, so one matcher fits whatever
     * count the label holds.
     */
    private val start = hasText("Convert", substring = true) and hasText("files", substring = true) and hasClickAction()

    /**
     * Writes size zero bytes, so only the length shows in the size label: 2048 reads as 2.0 KB and
     * 3 * 1024 * 1024 as 3.0 MB.
     */
    private fun file(dir: File, name: String, size: Int) = File(dir, name).apply { writeBytes(ByteArray(size)) }

    /** Scrolls the queue to [name]'s card and clicks the remove button level with it. */
    private fun removeFile(name: String) {
        // Scrolling first brings the card into the laid-out list, so its bounds and its button's
        // bounds can both be fetched.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(name))
        val card = rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot
        val buttons = rule.onAllNodesWithContentDescription("Remove")
        // A button belongs to the card when their vertical ranges overlap: the button's top is
        // above the card's bottom and its bottom is below the card's top.
        val index = buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top < card.bottom && it.boundsInRoot.bottom > card.top }
        buttons[index].performClick()
    }

    @Test
    fun queuesFilesAndAFolderThenRemovesThem() {
        rule.onNodeWithText(hint).assertExists()
        rule.onNode(start).assertIsNotEnabled()

        val a = file(temp.root, "a.nsz", 2048)
        val b = file(temp.root, "b.nsz", 3 * 1024 * 1024)
        val folder = temp.newFolder("games")
        file(folder, "c.xcz", 100)
        file(folder, "notes.txt", 10)
        val viewModel = rule.activity.viewModel
        // The count below reaches 4 because the folder adds both of its files, c.xcz and
        // notes.txt, whatever their extension.
        viewModel.addInputFiles(listOf(a, b, folder))
        // The folder is scanned on IO; its result arrives on the main looper.
        rule.awaitMain(5_000) { viewModel.files.size == 4 }

        rule.onNodeWithText("4 files queued").assertExists()
        rule.onNodeWithText("a.nsz").assertExists()
        rule.onNodeWithText("2.0 KB", substring = true).assertExists()
        rule.onNodeWithText("3.0 MB", substring = true).assertExists()
        // Scrolling to notes.txt brings the folder's entries into the laid-out list for the checks
        // that follow.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("notes.txt"))
        rule.onNodeWithText("c.xcz").assertExists()
        rule.onNodeWithText("100 B", substring = true).assertExists()
        rule.onNodeWithText("10 B", substring = true).assertExists()
        rule.onNode(start).assertIsEnabled()

        removeFile("a.nsz")
        rule.onNodeWithText("3 files queued").assertExists()
        rule.onNodeWithText("a.nsz").assertDoesNotExist()
        // choiceInputFiles keeps what was chosen, so the folder stays a single entry named games
        // while files holds its contents.
        assertEquals(listOf("b.nsz", "games"), viewModel.choiceInputFiles.map { it.file.name })

        // A file of the queued folder removes the folder.
        removeFile("c.xcz")
        // Removing the folder takes both of its files, so 3 - 2 = 1 entry is left, b.nsz.
        rule.onNodeWithText("1 files queued").assertExists()
        rule.onNodeWithText("notes.txt").assertDoesNotExist()

        removeFile("b.nsz")
        // With the queue empty, the hint shows again and Start is disabled.
        rule.onNodeWithText(hint).assertExists()
        rule.onNode(start).assertIsNotEnabled()
    }

    @Test
    fun aFileQueuedTwiceIsListedOnce() {
        val a = file(temp.root, "a.nsz", 10)
        val viewModel = rule.activity.viewModel
        // Both the duplicate inside one call and the repeat in a later call collapse into a single
        // queued entry.
        viewModel.addInputFiles(listOf(a, a))
        viewModel.addInputFiles(listOf(a))
        rule.awaitMain(5_000) { viewModel.files.isNotEmpty() }
        rule.onNodeWithText("1 files queued").assertExists()
        assertEquals(1, viewModel.choiceInputFiles.size)
    }
}
