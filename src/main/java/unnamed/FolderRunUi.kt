package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanriLio.R
import java.io.File

// ===========================================================================
// The folder and combined actions, the combined run's card and its results.
// ===========================================================================

/**
 * The home screen's folder actions, under Start: "Convert folder" for the folder picked in
 * one-folder mode ([ConverterViewModel.selectedFolder], while it is queued) and "Convert N items"
 * for other queues that hold a folder (the files and folders as a tree); disabled while a run goes.
 */
@Composable
fun FolderActions(viewModel: ConverterViewModel) {
    val context = LocalContext.current
    val idle = !viewModel.isRunning()
    val sources = viewModel.combineSources
    val folder = viewModel.selectedFolder.value?.takeIf { path -> sources.any { it.isDirectory && it.file.path == path } }
    if (folder != null) {
        Button(
            onClick = { viewModel.convertFolder(context, File(folder)) },
            enabled = idle,
            modifier = Modifier.fillMaxWidth().testTag("convert_folder"),
        ) { JavaRowContent(AboutScreenContent(26)) }
    }
    if (sources.any { it.isDirectory } && (folder == null || sources.size > 1)) {
        OutlinedButton(
            onClick = { viewModel.convertCombined(context) },
            enabled = idle,
            modifier = Modifier.fillMaxWidth().testTag("convert_combined"),
        ) { JavaRowContent(DownloadContentLambda(viewModel, 0)) }
    }
}

/**
 * The end of a combined run, under its summary: the stats report in the chosen style with where it
 * was saved (the text of COMPACT and DETAILED, the table of COMPACT2), then each folder's result
 * ([UnpackedFilesSection]: totals, its files and its structure), which its close button dismisses.
 */
@Composable
fun FolderRunResults(viewModel: ConverterViewModel) {
    if (!viewModel.isCombinedRun.value || viewModel.isRunning()) return
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        viewModel.currentFileName.value?.let { report ->
            Text(report, Modifier.testTag("stats_report"), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
        viewModel.statsSummary.value?.let { StatsTable(it) }
    }
    for (result in viewModel.folderResults) {
        key(result) {
            val unpackExpanded = remember { MutableStateValue(mutableStateOf(false)) }
            val structureExpanded = remember { MutableStateValue(mutableStateOf(false)) }
            val dismiss = remember { n50 { viewModel.folderResults.remove(result) } }
            HorizontalDivider(Modifier.padding(horizontal = 16.dp))
            Column(Modifier.testTag("folder_result")) {
                JavaColumnContent(
                    UnpackedFilesSection(
                        result.files.size, result.entry, result.details(context), ArrayList(result.files),
                        result.entry.batch, true, dismiss, unpackExpanded, viewModel, structureExpanded,
                    ),
                )
            }
        }
    }
}

/** The COMPACT2 report: a row per kind with its succeeded and failed counts of its total. */
@Composable
fun StatsTable(summary: StatsSummary) {
    Column(Modifier.fillMaxWidth().testTag("stats_table"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(summary.title, style = MaterialTheme.typography.titleSmall)
        for (row in summary.rows) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(row.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(stringResource(R.string.stats_success, row.succeeded, row.total), style = MaterialTheme.typography.bodySmall)
                Text(stringResource(R.string.stats_failed, row.failed, row.total), style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(summary.message, style = MaterialTheme.typography.bodySmall)
    }
}

/** Runs a Java column body (e.g. [UnpackedFilesSection]) in this column. */
@Composable
fun ColumnScope.JavaColumnContent(body: Function3<Any?, Any?, Any?, Any?>) {
    body.invoke(ColumnContentScope(this), ComposerAdapter.of(currentComposer), 0)
}

/** The tree of a folder's batch, one indented line per folder ("name/") and file ("name  size"). */
@Composable
fun StructureTree(batch: ConversionBatch) {
    val lines = remember(batch) {
        buildList {
            fun walk(files: List<ClassifiedFile>, depth: Int) {
                for (node in files) {
                    val indent = "  ".repeat(depth)
                    when (node) {
                        is FolderEntry -> {
                            add("$indent${node.name}/")
                            walk(node.files, depth + 1)
                        }
                        is ScannedFile -> add("$indent${node.name}  ${yq1.D(node.sizeBytes)}")
                    }
                }
            }
            walk(batch.files, 0)
        }
    }
    Column(Modifier.padding(8.dp)) {
        for (line in lines) {
            Text(line, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The folder run's composables for the Java screens, and Compose calls of [UnpackedFilesSection]'s adapters (ResultListToggle, jc0, Surfaces, the layout a). */
object FolderRunCompose {
    /** [FolderActions], for the home screen (FileComposables.FileListScreen). */
    @JvmStatic
    @Composable
    fun folderActions(viewModel: ConverterViewModel) = FolderActions(viewModel)

    /** [FolderRunResults], under the home screen's result card. */
    @JvmStatic
    @Composable
    fun results(viewModel: ConverterViewModel) = FolderRunResults(viewModel)

    /** A text button that shows or hides a list: its label and an arrow by [expanded]. */
    @JvmStatic
    @Composable
    fun expandToggle(expanded: Boolean, showLabel: String, hideLabel: String, onToggle: n50) {
        TextButton(onClick = { onToggle.a() }) {
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
            Text(if (expanded) hideLabel else showLabel, fontWeight = FontWeight.Medium)
        }
    }

    /** The small close button of a result section. */
    @JvmStatic
    @Composable
    fun closeButton(onClick: n50) {
        IconButton(onClick = { onClick.a() }, modifier = Modifier.size(32.dp).testTag("close_result")) {
            Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(18.dp))
        }
    }

    /** Surface(modifier, shape, color) { content }. */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, shape: Shape, color: Long, content: bl) {
        @Suppress("UNCHECKED_CAST")
        Surface(modifier, shape, ComposeBridges.color(color), content = content as @Composable () -> Unit)
    }

    /** [modifier] widened by [dp] on each side, into its parent's padding. */
    @JvmStatic
    fun bleed(modifier: Modifier, dp: Float): Modifier = modifier.layout { measurable, constraints ->
        val extra = if (constraints.hasBoundedWidth) (dp * 2).dp.roundToPx() else 0
        val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + extra))
        layout((placeable.width - extra).coerceAtLeast(0), placeable.height) { placeable.place(-extra / 2, 0) }
    }
}

/** The show-structure list of [UnpackedFilesSection] (kind 0: the folder's tree). */
class tj(private val structure: ConversionBatch, private val kind: Int) : r50 {
    private val content: @Composable () -> Unit = { StructureTree(structure) }

    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? {
        require(kind == 0) { "no structure list of kind $kind" }
        return (content as (Composer, Int) -> Unit)(ComposerAdapter.of(first).composer, second as Int)
    }
}
