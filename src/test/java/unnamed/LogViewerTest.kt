/*
 * Runs a conversion that is expected to fail, then inspects its line in the log view. The test
 * reads the line's laid-out text through the GetTextLayoutResult semantics action. From that
 * layout it checks the text colour and whether the line wraps.
 */
package unnamed

import android.net.Uri
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import java.io.File

/** The log view, opened from the result card after a run. */
@RunWith(AndroidJUnit4::class)
class LogViewerTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    /** The laid-out text of this node (its style, with the colour, and softWrap). */
    private fun SemanticsNodeInteraction.layout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's layout; single() then requires exactly one
        // result.
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single()
    }

    @Test
    fun aFailedConversionsErrorLineShowsInTheErrorColour() {
        // Writes 4096 bytes that repeat the byte values 0 to 255, an input the run is expected to
        // log as an error.
        val input = File(tmp.newFolder("in"), "broken.nsz").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val viewModel = rule.activity.viewModel
        // The output goes to a file uri inside the temp folder, so the run needs no folder picker.
        viewModel.outputFolder.value = Uri.fromFile(tmp.newFolder("out")).toString()
        viewModel.addInputFiles(listOf(input))
        // The button label carries the queue count, here 1.
        rule.onNode(hasText("Convert 1 files") and hasClickAction()).performClick()
        // A ResultState brings up the result card, which holds the Log button.
        rule.awaitMain { viewModel.conversionState.value is ResultState }

        rule.onNode(hasText("Log") and hasClickAction()).performScrollTo().performClick()
        val error = rule.onNode(hasText("[ERROR] broken.nsz: ", substring = true))
        error.assertIsDisplayed()
        // The expected colour is the default light scheme's error colour, so this assertion
        // depends on the light theme being in use.
        assertEquals(lightColorScheme().error, error.layout().layoutInput.style.color)
        // Lines wrap until the wrap button turns wrapping off.
        assertTrue(error.layout().layoutInput.softWrap)
        rule.onNodeWithContentDescription("Wrap lines").performClick()
        assertFalse(error.layout().layoutInput.softWrap)
    }
}
