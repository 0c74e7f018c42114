/*
 * Launches MainActivity under a Compose rule, opens the About screen through the menu and checks
 * its header and format list. It then goes back and checks the view model's back stack. back()
 * drives the activity's back dispatcher on the UI thread and waits for the UI to settle, so every
 * assertion after it sees the result. Each test gets a fresh activity from the rule, so the two
 * share no state.
 */
package unnamed

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The About screen, opened from the top bar's menu as a user would. */
@RunWith(AndroidJUnit4::class)
class AboutScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openAbout() = rule.openMenu("About")

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun aboutShowsHeaderAndFormatsAndBackReturnsHome() {
        openAbout()
        // The header card: the app name (also in the top bar) and the version.
        rule.onAllNodesWithText("LanriLio").assertCountEquals(2)
        rule.onNodeWithText("v1.2").assertIsDisplayed()
        // The format list is the one node that can scroll, so entries below the fold are brought
        // into view before they are checked.
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("NSZ → NSP"))
        rule.onNodeWithText("NSZ → NSP").assertIsDisplayed()
        list.performScrollToNode(hasText("XCZ → XCI"))
        rule.onNodeWithText("XCZ → XCI").assertIsDisplayed()
        rule.onNodeWithText("Compressed XCI cartridge image").assertIsDisplayed()

        back()
        // After going back, no About text is left in the tree and the stack holds the home screen
        // alone.
        rule.onAllNodesWithText("v1.2").assertCountEquals(0)
        rule.onAllNodesWithText("NSZ → NSP").assertCountEquals(0)
        assertEquals(listOf(HomeScreen), rule.activity.viewModel.backStack.toList())
    }

    @Test
    fun openingAboutAgainFromItsMenuDoesNotStackIt() {
        openAbout()
        openAbout()
        // The second open keeps a single About entry, so one back press returns to home.
        assertEquals(listOf(HomeScreen, AboutScreen), rule.activity.viewModel.backStack.toList())
        back()
        rule.onAllNodesWithText("v1.2").assertCountEquals(0)
    }
}
