/*
 * Shared helpers for the Compose tests. They provide two waits: one idles the Robolectric main
 * looper inside waitUntil, and the other sleeps in real time for IO work. There is also a menu
 * opener, and a builder for an NSZ and the NSP it converts to.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.lanriLio.NszConverterTest
import org.robolectric.Shadows.shadowOf

/** Waits (at most [timeoutMs]) until [condition] holds, running what other threads posted to the main looper. */
fun ComposeTestRule.awaitMain(timeoutMs: Long = 20_000, condition: () -> Boolean) = waitUntil(timeoutMs) {
    // Without idling, results that other threads post stay queued on the paused main looper and
    // the condition never changes.
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}

/** Waits (in real time: the work runs on IO threads) until [condition] holds, at most 5 s. */
fun ComposeTestRule.awaitReal(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!condition()) {
        // check throws IllegalStateException once the 5 s have passed.
        check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
        Thread.sleep(20)
        // waitForIdle lets Compose and the main looper apply whatever arrived during the sleep.
        waitForIdle()
    }
}

/** Opens the top bar's menu and taps its item [label]. */
fun ComposeTestRule.openMenu(label: String) {
    onNodeWithTag("menu").performClick()
    // Only a label inside a popup matches, so a screen text with the same words is never clicked.
    onNode(hasText(label) and hasAnyAncestor(isPopup())).performClick()
}

/** An NSZ of one NCA made from [seed], and the NSP it converts to. */
fun nszAndNsp(seed: Int): Pair<ByteArray, ByteArray> {
    val plain = NszConverterTest.plainNca(seed)
    val nca = NszConverterTest.encrypt(plain)
    val name = NszConverterTest.id(nca)
    // Both containers use the name from id(nca): .ncz for the compressed entry and .nca for the
    // encrypted one.
    return NszConverterTest.container(arrayOf("$name.ncz"), arrayOf(NszConverterTest.ncz(plain, false)), null) to
        NszConverterTest.container(arrayOf("$name.nca"), arrayOf(nca), null)
}
