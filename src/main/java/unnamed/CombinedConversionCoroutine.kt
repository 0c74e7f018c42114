/*
 * Prepares one combined NSZ/XCZ conversion. run logs the batch figures, picks the output root and
 * gives each top-level folder a name that is not taken. It then flattens the renamed tree into
 * ContentConversionItem entries and passes them, with keys, parallelism and both SuspendBlock
 * stores, to NszBatchProcessor.instance.processAll, returning its result. Top-level files are
 * never renamed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import com.lanriLio.NszConverter
import java.util.ArrayList
import java.util.Locale

class CombinedConversionCoroutine(
    private val parallelism: Int,
    private val batch: ConversionBatch,
    private val rootUri: Uri?,
    private val context: Context,
    private val keys: ByteArray?,
    private val deleteOriginals: Boolean,
    private val statusCallback: NszConverter.StatusCallback?,
    private val tempStore: SuspendBlock,
    private val progressStore: SuspendBlock
) {
    suspend fun run(): Any? {
        statusCallback?.onStatus("INFO", "Starting combined processing")
        statusCallback?.onStatus("INFO", "Top-level items: ${batch.topLevelItems.size}")
        statusCallback?.onStatus("INFO", "NSZ files to convert: ${batch.nszFiles.size}")
        statusCallback?.onStatus("INFO", "XCZ files to convert: ${batch.xczFiles.size}")
        // Example: 5242880 bytes logs as 5.00 MB.
        statusCallback?.onStatus("INFO", "Total size: %.2f MB".format(batch.totalBytes / 1024.0 / 1024.0))
        statusCallback?.onStatus("INFO", "Parallelism: $parallelism")
        
        // A content tree URI is turned into the document URI of its tree root; a null rootUri
        // falls back to the public Downloads directory.
        val treeUri = rootUri?.let {
            // A file: folder (the app's own picker) is its own root.
            if (it.scheme == "file") return@let it
            val treeId = DocumentsContract.getTreeDocumentId(it)
            DocumentsContract.buildDocumentUriUsingTree(it, treeId)
        } ?: Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
        
        val baseItems = batch.topLevelItems
        val reservedDirs = mutableSetOf<String>()
        // reservedDirs goes to every isNameTaken call and grows with each pick, so later folders
        // are also checked against earlier picks. Example: if 'Game' and 'Game_unpacked' are
        // taken, the next try is 'Game_unpacked_2', then 'Game_unpacked_3'.
        val adjustedItems = baseItems.map { item ->
            when (item) {
                is FolderItem -> {
                    val name = item.name
                    var project = name
                    
                    // Pick the first free folder name: name, name_unpacked, name_unpacked_2, ...
                    if (NszBatchProcessor.isNameTaken(reservedDirs, context, rootUri, project)) {
                        project = "${name}_unpacked"
                        var suffix = 2
                        while (NszBatchProcessor.isNameTaken(reservedDirs, context, rootUri, project)) {
                            project = "${name}_unpacked_$suffix"
                            suffix++
                        }
                    }
                    
                    // Locale.ROOT keeps the lowercase form independent of the device language.
                    reservedDirs.add(project.lowercase(Locale.ROOT))
                    if (project != name && statusCallback != null) {
                        statusCallback.onStatus("FOLDER", "Renaming to avoid collision: $name -> $project")
                    }
                    FolderItem(project, item.children)
                }
                is FileItem -> item
            }
        }
        
        val finalBatch = ArrayList<ContentConversionItem>()
        // Fills finalBatch in place from the renamed items.
        NszBatchProcessor.collectConversionItems(
            context,
            adjustedItems,
            treeUri,
            null,
            statusCallback,
            finalBatch
        )
        
        // batch goes along unchanged beside finalBatch.
        return NszBatchProcessor.instance.processAll(
            context, finalBatch, batch, keys, parallelism, deleteOriginals, treeUri,
            tempStore, statusCallback, progressStore, InitialValues(12)
        )
    }
}
