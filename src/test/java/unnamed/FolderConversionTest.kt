/*
 * Drives folder conversion from MainActivity's view model and checks the output tree, the stats,
 * the report text and the folder debug log. It also covers a failing scan and the core-aware split
 * underneath. The builders from NszConverterTest supply NSZ and XCZ inputs with their exact
 * expected outputs. Each UI test launches its own activity through ActivityScenario, since the
 * empty compose rule starts none, and waits through await() until the view model reaches the
 * wanted state. The last test runs ConvertBatchContinuation directly, collecting each file's event
 * through a ProgressStatusSink.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import com.lanriLio.NszConverter
import com.lanriLio.NszConverterTest.bytes
import com.lanriLio.NszConverterTest.container
import com.lanriLio.NszConverterTest.encrypt
import com.lanriLio.NszConverterTest.hdrSize
import com.lanriLio.NszConverterTest.id
import com.lanriLio.NszConverterTest.ncz
import com.lanriLio.NszConverterTest.plainNca
import com.lanriLio.NszConverterTest.xci
import com.lanriLio.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking

/** Converting a whole folder (the folder action): the output tree, the report and the debug log. */
@RunWith(AndroidJUnit4::class)
class FolderConversionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val tmp = TemporaryFolder()

    /** An XCZ (its secure partition holding one NCZ and a certificate) and the XCI it converts to. */
    private fun xcz(seed: Int): Pair<ByteArray, ByteArray> {
        val plain = plainNca(seed)
        val nca = encrypt(plain)
        // An empty update partition. The XCZ and the XCI share it and differ only in the secure
        // partition.
        val update = container(arrayOf(), arrayOf(), IntArray(0))
        // Builds the same cartridge around either the NCZ or the NCA, so the two images differ
        // only in that entry, its name and the hashes above it.
        fun image(name: String, data: ByteArray): ByteArray {
            // The 0x5000 hashed size reaches past the 0x4000 head, so the converter must rehash
            // the NCA in the secure HFS0.
            val secure = container(arrayOf(name, "c.cert"), arrayOf(data, bytes(0x200, 9)), intArrayOf(0x5000, 0x200))
            return xci(container(arrayOf("update", "secure"), arrayOf(update, secure), intArrayOf(hdrSize(update), hdrSize(secure))))
        }
        return image("${id(nca)}.ncz", ncz(plain, false)) to image("${id(nca)}.nca", nca)
    }

    private fun launch(): MainActivity {
        lateinit var activity: MainActivity
        // onActivity runs before launch returns, so activity is set by the time it is read.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    /** Waits until [done]; the run resumes on the main looper between its steps. */
    private fun await(done: () -> Boolean) {
        rule.awaitMain(condition = done)
        rule.waitForIdle()
    }

    /** Taps the home screen's "Convert folder" and waits for the run's result. */
    private fun tapConvertFolder(activity: MainActivity) {
        val viewModel = activity.viewModel
        // The previous result is kept by reference. The wait below ends only when a new result
        // object appears and the run is over, so the second run cannot pass on the first run's
        // result.
        val before = viewModel.combinedResult.value
        rule.onNodeWithTag("convert_folder").assertTextEquals(activity.getString(R.string.action_convert_folder))
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        await { viewModel.combinedResult.value !== before && !viewModel.isRunning() }
    }

    @Test
    fun folderIsRebuiltConvertedAndReportedThenRenamedOnTheSecondRun() {
        val games = tmp.newFolder("games")
        val dlc = File(games, "dlc").apply { mkdir() }
        val (a, aNsp) = nszAndNsp(1)
        val (b, bNsp) = nszAndNsp(2)
        val (c, cXci) = xcz(3)
        File(games, "a.nsz").writeBytes(a)
        // An upper-case .NSZ extension is still converted, and the output gets a lower-case .nsp.
        File(dlc, "b.NSZ").writeBytes(b)
        File(dlc, "c.xcz").writeBytes(c)
        // A file that is neither NSZ nor XCZ is copied into the output tree unchanged.
        File(games, "notes.txt").writeText("keep me")
        // The output folder's name contains a space.
        val out = tmp.newFolder("my out")
        val activity = launch()
        val viewModel = activity.viewModel
        viewModel.outputFolder.value = Uri.fromFile(out).toString()
        // The folder as the picker hands it over in one-folder mode.
        rule.runOnUiThread {
            viewModel.addInputFiles(listOf(games))
            viewModel.selectedFolder.value = games.path
        }
        // The folder's sources are filled in asynchronously, and the tap must wait until they are
        // listed.
        await { viewModel.combineSources.isNotEmpty() }

        // Both runs share this check, so the stats must be counted per run: the second run reports
        // the same counts rather than adding to the first.
        fun assertConvertedInto(top: String) {
            val root = File(out, top)
            assertEquals(setOf("a.nsp", "dlc", "notes.txt"), root.list()!!.toSet())
            assertArrayEquals(aNsp, File(root, "a.nsp").readBytes())
            assertArrayEquals(bNsp, File(root, "dlc/b.nsp").readBytes())
            assertArrayEquals(cXci, File(root, "dlc/c.xci").readBytes())
            assertEquals("keep me", File(root, "notes.txt").readText())
            // The same counts reappear as the rows of the COMPACT2 summary below.
            assertEquals(ConversionStats(4, 0, 2, 0, 1, 0, 1, 0), viewModel.conversionStats)
            assertEquals(top, viewModel.folderResults.single().outputName)
        }

        viewModel.reportStyle.value = ReportStyle.DETAILED
        tapConvertFolder(activity)
        assertConvertedInto("games")
        // In DETAILED style the report text is read from currentFileName.
        val report = viewModel.currentFileName.value!!
        for ((section, count) in listOf(R.string.stats_nsz_conversion to 2, R.string.stats_xcz_conversion to 1, R.string.stats_files_copied to 1)) {
            // Each section title is followed on the next line by its success line, with the count
            // given twice.
            assertTrue(report, report.contains(activity.getString(section) + "\n" + activity.getString(R.string.stats_success, count, count)))
        }
        assertTrue(report, report.endsWith(activity.getString(R.string.msg_saved_to_downloads) + "\n" + File(out, "games").path))
        // The result card shows the report and the folder's section.
        rule.onNodeWithTag("stats_report").assertTextEquals(report)
        rule.onNodeWithText("games/").assertExists()

        // The output folder games now exists, so the second run must write into games_unpacked.
        viewModel.reportStyle.value = ReportStyle.COMPACT2
        tapConvertFolder(activity)
        assertConvertedInto("games_unpacked")
        val summary = viewModel.statsSummary.value!!
        assertEquals(
            listOf(
                StatsRow(activity.getString(R.string.stats_c2_total), 4, 0, 4),
                StatsRow("NSZ", 2, 0, 2),
                StatsRow("XCZ", 1, 0, 1),
                StatsRow(activity.getString(R.string.stats_c2_copied), 1, 0, 1),
            ),
            summary.rows,
        )
        // Unlike the detailed report, this message has no line break before the path.
        assertEquals(activity.getString(R.string.msg_saved_to_downloads) + File(out, "games_unpacked").path, summary.message)

        // Each run wrote its header, its lines and its footer to the folder debug log.
        val log = File(activity.getExternalFilesDir(null), "nsz_folder_debug.log").readText()
        assertEquals(2, Regex("LanriLio Folder Processing Log").findAll(log).count())
        assertEquals(2, Regex("Finished: ").findAll(log).count())
        // The rename is logged with both the old and the new name.
        assertTrue(log, log.contains("[FOLDER] Renaming to avoid collision: games -> games_unpacked"))
        // The XCZ line carries its position as a single digit out of the four files.
        assertTrue(log, Regex("\\[XCZ] \\[\\d/4] c\\.xcz").containsMatchIn(log))
    }

    @Test
    fun aFolderThatCannotBeReadFailsTheScan() {
        val activity = launch()
        val viewModel = activity.viewModel
        val missing = File(tmp.root, "missing")
        // Calls convertFolder directly on the UI thread with a folder that does not exist,
        // skipping the picker.
        rule.runOnUiThread { viewModel.convertFolder(activity, missing) }
        await { !viewModel.isRunning() }
        // Built from the same resource with the reason text inserted, so the status message must
        // match it exactly.
        val error = activity.getString(R.string.error_scan_failed, "cannot read folder ${missing.path}")
        assertEquals(error, viewModel.statusMessage.value)
        // A failed scan does not mark the run as combined.
        assertFalse(viewModel.isCombinedRun.value)
        // The error goes to the log and, with the footer, to the folder debug log.
        val debugLog = File(activity.getExternalFilesDir(null), "nsz_folder_debug.log")
        // The footer may appear after the run stops, so the log is polled until it shows up
        // instead of being read once.
        await { debugLog.readText().contains("Finished: ") }
        assertTrue(debugLog.readText().contains("[ERROR] $error"))
        assertTrue(viewModel.logLines.toList().contains(LogLine("ERROR", error)))
    }

    @Test
    fun coreAwareSplitConvertsEveryFileOnItsCore() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val out = tmp.newFolder("cores")
        // Three different NSZ files, written straight under tmp.root.
        val inputs = (1..3).map { seed -> File(tmp.root, "f$seed.nsz").apply { writeBytes(nszAndNsp(seed).first) } }
        val files = inputs.map { FileEntry(Uri.fromFile(it), it.name, it.length()) }
        val records = arrayOfNulls<FolderFileEvent>(files.size)
        // Stores each event at its file's index, matched by source URI. A file that never reports
        // stays null and fails the status check, and any other event type fails the cast.
        val sink = ProgressStatusSink { event ->
            event as FolderFileEvent
            records[files.indexOfFirst { it.uri == event.sourceUri }] = event
        }
        // Two slots share the three files.
        val cores = arrayListOf(CoreSlot(0, 1.0, 1L), CoreSlot(0, 0.5, 1L))
        // runBlocking returns only after the continuation has finished with every file.
        runBlocking {
            ConvertBatchContinuation(
                files, cores, NszConverter.StatusCallback { _, _ -> }, sink, context, null, Any(), files.map { Uri.fromFile(out) },
                LongArray(3) { files[it].fileSize }, LongArray(3), HashMap(), ConversionProgressTracker(), ProgressStatusSink { },
                RateLimiter(), AtomicInteger(), 0,
            ).invoke(this)
        }
        assertEquals(List(3) { UnpackStatus.Completed }, records.map { it?.status })
        // Each output is compared with the expected NSP rebuilt from the same seed.
        for (seed in 1..3) assertArrayEquals(nszAndNsp(seed).second, File(out, "f$seed.nsp").readBytes())
    }
}
