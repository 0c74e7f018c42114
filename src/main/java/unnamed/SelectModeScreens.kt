/*
 * Composes the select-mode screen and the picker screen for entries on the view model's back
 * stack. The select-mode screen builds one FileSelectionLambda whose callbacks push PickerScreen
 * entries, launch the system folder chooser for the output folder, or open the all-files-access
 * settings. The picker screen maps the confirmed files to a selection by mode, queues its files
 * and pops the stack back to its first entry.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.io.File

/** The picker modes by the select-mode screen's option index (0 files and folders, 1 files, 2 one folder). */
private val MODES = arrayOf(SelectMode.FilesAndFolders, SelectMode.FilesOnly, SelectMode.FoldersOnly)

/**
 * The select-mode screen ([FileSelectionLambda]): each mode opens the picker in that mode; the
 * "Folder" button opens it for one folder, "Grant access" the system's all-files-access screen,
 * and the output folder button the system folder chooser (the output folder setting, [PreferenceUpdater] kind 9).
 */
@Composable
fun SelectModeContent(viewModel: ConverterViewModel, innerPadding: PaddingValues) {
    val context = LocalContext.current
    // A cancelled chooser returns null, which is ignored, so the output folder stays as it was.
    val outputFolderChooser = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        // The same output folder setting as the Settings screen's: conversions write there.
        if (uri != null) PreferenceUpdater(viewModel, context, 9).invoke(uri)
    }
    // Reading sourceUri here makes it a remember key below: when the output folder changes, a new
    // FileSelectionLambda is built that shows it.
    val outputFolder = viewModel.sourceUri.value
    val body = remember(viewModel, context, outputFolder) {
        FileSelectionLambda(
            // No earlier selection is held here, so the selection card (and its onSelectFile) is not shown.
            null, false, n50 { Unit }, true,
            n50 { viewModel.backStack.add(PickerScreen(SelectMode.FoldersOnly)); Unit },
            p50 { index -> viewModel.backStack.add(PickerScreen(MODES[index as Int])); Unit },
            n50 { outputFolderChooser.launch(null); Unit },
            context,
            n50 {
                try {
                    context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                } catch (e: ActivityNotFoundException) {
                    // Without a settings screen for it, the access can only be granted elsewhere.
                }
                Unit
            },
            outputFolder,
        )
    }
    // The body is composed in place with the current composer and changed flags of 0.
    body.c(PaddingValuesHolder(innerPadding), ComposerAdapter.of(currentComposer), 0)
}

/**
 * The picker ([FilePickerUtils.FilePickerScreen]) in [screen]'s mode: confirming queues the
 * selected files and folders ([ConverterViewModel.addInputFiles]) and returns home; back closes it.
 */
@Composable
fun PickerContent(viewModel: ConverterViewModel, screen: PickerScreen, innerPadding: PaddingValues) {
    // Keyed on screen as well, so a new mode gets a fresh callback instead of one that still maps
    // files by the old mode.
    val onConfirm = remember(viewModel, screen) {
        p50 { picked ->
            @Suppress("UNCHECKED_CAST")
            val files = picked as List<File>
            val selection = when (screen.mode) {
                // files.first() throws NoSuchElementException on an empty list, so one-folder mode
                // needs at least one picked entry.
                SelectMode.FoldersOnly -> em1(files.first())
                SelectMode.FilesOnly -> gm1(files)
                SelectMode.FilesAndFolders -> bm1(files)
            }
            viewModel.addInputFiles(selection.files)
            // A folder picked in one-folder mode is what the home screen's "Convert folder" converts.
            if (selection is em1) viewModel.selectedFolder.value = selection.folder.path
            // Pops until one entry remains; for example, a stack of three entries is popped twice.
            while (viewModel.backStack.size > 1) viewModel.popBackStack()
            Unit
        }
    }
    val onDismiss = remember(viewModel) { n50 { viewModel.popBackStack(); Unit } }
    Box(Modifier.padding(innerPadding)) {
        FilePickerUtils.FilePickerScreen(screen.mode, onConfirm, onDismiss, ComposerAdapter.of(currentComposer), 0)
    }
}
