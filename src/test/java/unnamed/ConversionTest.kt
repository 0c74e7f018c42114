/*
 * Runs conversions end to end, comparing each output byte for byte with the NSP that nszAndNsp
 * pairs with its input. Two tests queue files in the home screen's view model, tap the Start
 * button and idle the main looper until the result state arrives. Two call NszConverter.convertNsz
 * directly with content URIs that FileDocumentProvider serves from files on disk, one of them
 * without a size. A prod.keys file is written to filesDir before the UI runs so that verification
 * applies.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lanriLio.MainActivity
import com.lanriLio.NszConverter
import com.lanriLio.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File

/** Converting the queued files from the home screen's Start button. */
@RunWith(AndroidJUnit4::class)
class ConversionTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun twoGoodFilesCompleteAndABrokenOneFails() {
        val input = tmp.newFolder("in")
        val output = tmp.newFolder("out")
        // Each pair is an NSZ and the NSP it must convert to. The different seeds give different
        // NCAs.
        val (a, aNsp) = nszAndNsp(1)
        val (b, bNsp) = nszAndNsp(2)
        File(input, "a.nsz").writeBytes(a)
        File(input, "b.nsz").writeBytes(b)
        // The same NSZ cut 100 bytes short, so one of the three conversions fails.
        File(input, "broken.nsz").writeBytes(a.copyOf(a.size - 100))

        val viewModel = rule.activity.viewModel
        // A file: URI string, so the outputs land in the temporary folder where they are read
        // back.
        viewModel.outputFolder.value = Uri.fromFile(output).toString()
        // With prod.keys present and verification on (the default), each NCA's hash is checked.
        File(rule.activity.filesDir, "prod.keys").writeText("header_key = " + "00".repeat(32) + "\n")
        viewModel.addInputFiles(listOf("a.nsz", "b.nsz", "broken.nsz").map { File(input, it) })
        // The button's label carries the queue size, so it matches only once all three files are
        // queued.
        rule.onNode(hasText("Convert 3 files") and hasClickAction()).performClick()
        // The run's coroutines resume on the main looper, which Robolectric runs only when idled.
        rule.awaitMain { viewModel.conversionState.value is ResultState }

        // Keyed by display name, so the check does not depend on the queue's order.
        val status = viewModel.items.associate { it.displayName to (it.status to it.verify) }
        assertEquals(
            mapOf(
                "a.nsz" to (UnpackStatus.Completed to VerifyStatus.VERIFIED),
                "b.nsz" to (UnpackStatus.Completed to VerifyStatus.VERIFIED),
                "broken.nsz" to (UnpackStatus.Failed to VerifyStatus.NOT_CHECKED),
            ),
            status,
        )
        assertArrayEquals(aNsp, File(output, "a.nsp").readBytes())
        assertArrayEquals(bNsp, File(output, "b.nsp").readBytes())
        // A failed conversion leaves no output file behind.
        assertFalse(File(output, "broken.nsp").exists())
        // The error line starts with the input's name, which shows which file failed.
        assertTrue(viewModel.logLines.toString(), viewModel.logLines.any { it.level == "ERROR" && it.message.startsWith("broken.nsz: ") })

        // The result card: the finished card's title and the summary.
        val activity = rule.activity
        // Built from the app's own string resources: 2 of 3 completed, 1 failed, and the pointer
        // to the log, one per line.
        val summary = activity.getString(R.string.format_files_completed, 2, 3) + "\n" +
            activity.getString(R.string.format_failed_count, 1) + "\n" + activity.getString(R.string.msg_see_log_details)
        rule.onNodeWithText(activity.getString(R.string.status_unpacked)).assertExists()
        rule.onNodeWithText(summary).assertExists()
    }

    @Test
    fun withVerificationOffFilesAreNotChecked() {
        val input = tmp.newFolder("in")
        val output = tmp.newFolder("out")
        val (a, aNsp) = nszAndNsp(4)
        File(input, "a.nsz").writeBytes(a)
        val viewModel = rule.activity.viewModel
        viewModel.outputFolder.value = Uri.fromFile(output).toString()
        File(rule.activity.filesDir, "prod.keys").writeText("header_key = " + "00".repeat(32) + "\n")
        // Set before the files are queued, so the run starts with verification off even though
        // prod.keys is present.
        viewModel.verificationEnabled.value = false
        viewModel.addInputFiles(listOf(File(input, "a.nsz")))
        rule.onNode(hasText("Convert 1 files") and hasClickAction()).performClick()
        rule.awaitMain { viewModel.conversionState.value is ResultState }

        // The conversion still completes, but the verify status stays NOT_CHECKED.
        assertEquals(UnpackStatus.Completed to VerifyStatus.NOT_CHECKED, viewModel.items.single().let { it.status to it.verify })
        assertArrayEquals(aNsp, File(output, "a.nsp").readBytes())
    }

    @Test
    fun aPickedDocumentIsReadThroughItsDescriptor() {
        Robolectric.setupContentProvider(FileDocumentProvider::class.java, "test.documents")
        val (a, aNsp) = nszAndNsp(3)
        val input = File(tmp.newFolder("in"), "a.nsz").apply { writeBytes(a) }
        val output = tmp.newFolder("out")
        val log = ArrayList<String>()
        // The file's absolute path becomes the URI path, which the provider maps back to the file.
        val document = Uri.parse("content://test.documents" + input.path)

        val readings = runBlocking {
            // toList collects the whole flow, so runBlocking returns only after the conversion
            // ends and readings holds every update.
            NszConverter.convertNsz(rule.activity, document, Uri.fromFile(output), null, { tag, message -> log.add("$tag $message") }, null, null)
                .toList()
        }

        assertArrayEquals(aNsp, File(output, "a.nsp").readBytes())
        // The last reading reports the full output size.
        assertEquals(aNsp.size.toLong(), readings.last().progress)
        // The native side got no path of its own: only the output's.
        assertEquals(log.toString(), listOf("FILE_START " + File(output, "a.nsp").path), log.filter { it.startsWith("FILE_START") })
        // Nothing in the log names the input file's path either.
        assertFalse(log.toString(), log.any { it.contains(input.path) })
    }

    @Test
    fun aDocumentOfUnknownSizeIsCopiedToTheCacheFirst() {
        Robolectric.setupContentProvider(FileDocumentProvider::class.java, "test.documents")
        val (a, aNsp) = nszAndNsp(5)
        // The name holds a space and a percent sign, and it must survive into both the cache log
        // line and the output name.
        val input = File(tmp.newFolder("in"), "100% a.nsz").apply { writeBytes(a) }
        val output = tmp.newFolder("out")
        val log = ArrayList<String>()
        // Uri.Builder encodes the path, so the % in the name is not read as an escape. The
        // "unsized" query makes the provider report no size.
        val document = Uri.Builder().scheme("content").authority("test.documents").path(input.path).query("unsized").build()

        runBlocking {
            NszConverter.convertNsz(rule.activity, document, Uri.fromFile(output), null, { tag, message -> log.add("$tag $message") }, null, null)
                .toList()
        }

        assertArrayEquals(aNsp, File(output, "100% a.nsp").readBytes())
        // The cache copy is logged under the NSZ tag with the display name, followed by an opening
        // parenthesis.
        assertTrue(log.toString(), log.any { it.startsWith("NSZ Copying to cache: 100% a.nsz (") })
    }
}

/** Serves the files under its URI paths, as a document provider hands out a picked file. */
class FileDocumentProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Returns one row per URI: the file name, and its length unless the query is "unsized", in
     * which case SIZE is null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            val file = File(uri.path!!)
            addRow(arrayOf(file.name, if (uri.query == "unsized") null else file.length()))
        }

    /**
     * Always opens read-only, whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)

    /** An "unsized" document is served as a section of its file: no descriptor or size of its own. */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? =
        if (uri.query != "unsized") super.openAssetFile(uri, mode) else AssetFileDescriptor(openFile(uri, mode), 0, File(uri.path!!).length())

    /**
     * The provider supports no writes and no types, so these return null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
