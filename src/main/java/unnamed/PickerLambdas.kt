/*
 * Wraps the picker's and the select-mode screen's composable and suspend bodies in r50, s50 and
 * p50 objects, so Java composables can invoke them through plain f, c and i methods. Each class
 * keeps its inputs in constructor fields and builds its body lambda once per instance. Its entry
 * method invokes that body with the Composer unwrapped from the adapter argument. State flows
 * through shared MutableStateValue holders: k00 edits the spacing and checkbox states that l00
 * reads, and yz writes currentPath and scrollTarget, which feed rd.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.ProduceStateScope
import com.lanriLio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// The file picker's and the select-mode screen's lambda bodies (several per class, selected by kind).

/** Runs a composable body as the Java composables call it (the composer argument is the adapter). */
private fun run(body: @Composable () -> Unit, composer: Any?) {
    (body as ComposableLambda).invoke(ComposerAdapter.of(composer).composer, 0)
}

/** Runs a composable body with a receiver (a Row/Column scope, the inner padding) for the Java callers. */
private fun <S> run(body: @Composable S.() -> Unit, scope: Any?, composer: Any?) {
    (body as ComposableLambda).invoke(scope, ComposerAdapter.of(composer).composer, 0)
}

/** A composer adapter for the current composition. */
@Composable
private fun adapter(): ComposerAdapter = ComposerAdapter.of(currentComposer)

/** A selected file's checkbox (kind 4): checked; unchecking calls onToggle. */
class e(private val onToggle: n50, private val kind: Int, marker: Byte) : r50 {
    // checked is fixed at true, so the box never draws unchecked. A tap only calls onToggle, and
    // the box itself keeps showing checked.
    private val body: @Composable () -> Unit = {
        Checkbox(checked = true, onCheckedChange = { onToggle.a() })
    }

    // Only the composer argument is used. The incoming flags are ignored and the body runs with 0.
    override fun f(first: Any?, second: Any?): Any? = run(body, first)
}

/** A browser row's checkbox: shown when the entry can be selected, otherwise an empty slot of its size. */
class f00(private val selectable: Boolean, private val checked: Boolean, private val onToggle: n50) : r50 {
    /**
     * The empty 48 dp Box matches the default touch-target size of a Material3 checkbox, so rows
     * with and without a box line up.
     */
    private val body: @Composable () -> Unit = {
        if (selectable) Checkbox(checked = checked, onCheckedChange = { onToggle.a() })
        else Box(Modifier.size(48.dp))
    }

    override fun f(first: Any?, second: Any?): Any? = run(body, first)
}

/** ToggleRow's button content: a switch showing [checked] (the button toggles it). */
class i00(private val checked: Boolean) : s50 {
    /**
     * With onCheckedChange null the switch takes no input of its own. The enclosing button's click
     * changes the state, and a new instance built with the new checked value redraws it.
     */
    private val body: @Composable RowScope.() -> Unit = { Switch(checked = checked, onCheckedChange = null) }

    override fun c(first: Any?, second: Any?, third: Any?): Any? = run(body, first, second)
}

/** A sort menu: one item per option (the current one checked), then the ascending order item. */
class yj(private val current: SortOption, private val onSelect: p50, private val ascending: Boolean) : s50 {
    /**
     * Items follow SortOption's declared order and labels are looked up by ordinal, so SORT_LABELS
     * needs one entry per option in that order. A fifth option would throw
     * ArrayIndexOutOfBoundsException.
     */
    private val body: @Composable ColumnScope.() -> Unit = {
        for (option in SortOption.values()) {
            // onSelect gets the option here and null from the ascending item, so null is the only
            // value that stands for the order item. Neither click closes the menu in this body.
            DropdownMenuItem(
                text = { Text(stringResource(SORT_LABELS[option.ordinal])) },
                onClick = { onSelect.i(option) },
                trailingIcon = { if (option == current) Icon(Icons.Filled.Check, contentDescription = null) },
            )
        }
        HorizontalDivider()
        DropdownMenuItem(
            text = { Text(stringResource(R.string.picker_sort_ascending)) },
            onClick = { onSelect.i(null) },
            trailingIcon = { if (ascending) Icon(Icons.Filled.Check, contentDescription = null) },
        )
    }

    override fun c(first: Any?, second: Any?, third: Any?): Any? = run(body, first, second)

    private companion object {
        val SORT_LABELS = intArrayOf(R.string.picker_sort_name, R.string.picker_sort_size, R.string.picker_sort_date, R.string.picker_sort_type)
    }
}

/**
 * The picker's top bar: back, the title, and two menus: row spacing (shown when turned on) and
 * display options (checkbox placement, the row spacing button).
 */
class k00(
    private val title: String,
    private val onDismiss: n50,
    private val spacingMenu: MutableStateValue,
    private val displayMenu: MutableStateValue,
    private val selectedCheckboxFirst: MutableStateValue,
    private val browserCheckboxFirst: MutableStateValue,
    private val showSpacing: MutableStateValue,
    private val selectedSpacing: MutableStateValue,
    private val folderSpacing: MutableStateValue,
    private val fileSpacing: MutableStateValue,
) : r50 {
    private val titleBody: @Composable () -> Unit = { Text(title, maxLines = 1) }

    private val navigation: @Composable () -> Unit = {
        IconButton(onClick = { onDismiss.a() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.picker_back))
        }
    }

    private val actions: @Composable RowScope.() -> Unit = {
        if (showSpacing.value == true) {
            // Each Box anchors its DropdownMenu to the IconButton inside it, so the menu opens at
            // that button.
            Box {
                // The button only sets spacingMenu to true. The menu's expanded flag reads that
                // state and its dismiss request clears it, so both opening and closing go through
                // this one state.
                IconButton(onClick = { spacingMenu.setValue(true) }) {
                    Icon(PickerIcons.sort, contentDescription = stringResource(R.string.picker_row_spacing))
                }
                DropdownMenu(expanded = spacingMenu.value == true, onDismissRequest = { spacingMenu.setValue(false) }) {
                    // Each count row edits one of the spacing states that l00 passes to
                    // PickerContent, so a change here reaches the lists on the next recomposition.
                    count(R.string.picker_spacing_selected, selectedSpacing)
                    count(R.string.picker_spacing_folders, folderSpacing)
                    count(R.string.picker_spacing_files, fileSpacing)
                }
            }
        }
        Box {
            IconButton(onClick = { displayMenu.setValue(true) }) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.picker_display))
            }
            DropdownMenu(expanded = displayMenu.value == true, onDismissRequest = { displayMenu.setValue(false) }) {
                toggle(R.string.picker_checkbox_first_selected, selectedCheckboxFirst)
                toggle(R.string.picker_checkbox_first_browser, browserCheckboxFirst)
                toggle(R.string.picker_show_spacing, showSpacing)
            }
        }
    }

    @Composable
    private fun count(label: Int, state: MutableStateValue) {
        // state.value must hold an Int, or the cast throws ClassCastException. Whatever CountLabel
        // reports is written back as is, with no range check here.
        FilePickerUtils.CountLabel(stringResource(label), state.value as Int, p50 { state.setValue(it); Unit }, adapter(), 0)
    }

    @Composable
    private fun toggle(label: Int, state: MutableStateValue) {
        FilePickerUtils.ToggleRow(stringResource(label), state.value == true, p50 { state.setValue(it); Unit }, adapter(), 0)
    }

    /**
     * Each slot is an r50 or s50 that runs the matching body of this instance with the composer it
     * is handed. Only the title adapter also goes through l5.J, with a fixed int key.
     */
    private val body: @Composable () -> Unit = {
        val composer = adapter()
        FilePickerUtils.CompactTopBar(
            l5.J(-1070000001, r50 { c, _ -> run(titleBody, c); Unit }, composer), null, r50 { c, _ -> run(navigation, c); Unit },
            s50 { scope, c, _ -> run(actions, scope, c); Unit }, null, 0f, null, composer, 0, 0x10,
        )
    }

    override fun f(first: Any?, second: Any?): Any? = run(body, first)
}

/**
 * The picker's body: the browser when all-files access is granted, otherwise the rationale whose
 * button opens the system's access screen (its result reads the permission again).
 */
class l00(
    private val launcher: ActivityLauncher,
    private val context: Context,
    private val mode: SelectMode,
    private val root: String,
    private val onConfirm: p50,
    private val onDismiss: n50,
    private val hasPermission: MutableStateValue,
    private val selectedSpacing: MutableStateValue,
    private val folderSpacing: MutableStateValue,
    private val fileSpacing: MutableStateValue,
    private val selectedCheckboxFirst: MutableStateValue,
    private val browserCheckboxFirst: MutableStateValue,
) : s50 {
    /**
     * Both branches get the same modifier built from the padding argument, so the browser and the
     * rationale fill the same area.
     */
    private val body: @Composable (PaddingValuesHolder) -> Unit = { padding ->
        val modifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b, padding)
        if (hasPermission.value == true) {
            // Null and false both lead to the rationale, and only Boolean true shows the browser.
            // The spacing holders must contain Int, because they are cast here.
            FilePickerUtils.PickerContent(
                mode, root, selectedSpacing.value as Int, folderSpacing.value as Int, fileSpacing.value as Int,
                selectedCheckboxFirst.value == true, browserCheckboxFirst.value == true, modifier, onConfirm, onDismiss, adapter(), 0,
            )
        } else {
            // The intent is built from context at tap time and handed to launcher. Nothing in this
            // branch sets hasPermission.
            FilePickerUtils.PermissionRationale(0, adapter(), n50 { launcher.launch(PickerActions.allFilesAccessIntent(context)); Unit }, modifier)
        }
    }

    override fun c(first: Any?, second: Any?, third: Any?): Any? = run(body, first, second)
}

/** The top bar's content row: navigation, the title (weighted) and the actions, [height] dp high at the bottom. */
class ek(private val height: Float, private val navigation: r50, private val title: bl, private val actions: s50) : r50 {
    private val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
            // The row is height dp tall and, inside the BottomStart Box, sits at the bottom of
            // whatever height the bar gives, leaving any extra height above it empty.
            Row(Modifier.fillMaxWidth().height(height.dp), verticalAlignment = Alignment.CenterVertically) {
                navigation.f(adapter(), 0)
                // weight(1f) gives the title all the width left after navigation and actions are
                // measured. A long title therefore shrinks instead of pushing the actions out.
                Box(Modifier.weight(1f)) {
                    ProvideTextStyle(MaterialTheme.typography.titleMedium) { title.f(adapter(), 0) }
                }
                // actions receives this RowScope as its receiver, so its items can use row
                // modifiers.
                actions.c(this, adapter(), 0)
            }
        }
    }

    override fun f(first: Any?, second: Any?): Any? = run(body, first)
}

/** The selection list: one FileRow per selected entry; its checkbox removes the entry. */
class vz(private val entries: List<*>, private val spacing: Int, private val checkboxFirst: Boolean, private val selection: SelectedPaths) : p50 {
    /**
     * Rows are keyed by absolute path, so entries must not hold the same path twice, because
     * LazyList rejects duplicate keys. A keyed row keeps its state when the list reorders.
     */
    override fun i(argument: Any?): Any? {
        (argument as LazyListScope).items(entries.map { it as PickerEntry }, key = { it.a }) { entry ->
            FilePickerUtils.FileRow(File(entry.a), spacing, checkboxFirst, n50 { selection.remove(entry.a); Unit }, adapter(), 0)
        }
        return Unit
    }
}

/**
 * The browser list: one row per entry of the folder (only folders when files are hidden); a
 * folder row opens it, the checkbox toggles the selection (one entry at a time in folder mode).
 */
class yz(
    private val entries: List<*>,
    private val mode: SelectMode,
    private val fileSpacing: Int,
    private val folderSpacing: Int,
    private val checkboxFirst: Boolean,
    private val selection: SelectedPaths,
    private val currentPath: MutableStateValue,
    private val showFiles: Boolean,
    private val scrollTarget: MutableStateValue,
) : p50 {
    /**
     * Folders get folderSpacing and files get fileSpacing. Opening a row writes its path to
     * currentPath, the state that rd kind 11 reads as the folder to list. ToggleSelectionAction
     * receives false only in FoldersOnly mode.
     */
    override fun i(argument: Any?): Any? {
        // Filtering runs before keying. With showFiles false only entries whose c is true remain,
        // so three folders and five files show as three rows.
        val shown = entries.map { it as PickerEntry }.filter { showFiles || it.c }
        (argument as LazyListScope).items(shown, key = { it.a }) { entry ->
            FilePickerUtils.PickerStatusRow(
                entry, mode, if (entry.c) folderSpacing else fileSpacing, checkboxFirst, selection.contains(entry.a),
                n50 { currentPath.setValue(entry.a); Unit },
                ToggleSelectionAction(entry, selection, mode != SelectMode.FoldersOnly, scrollTarget), adapter(), 0,
            )
        }
        return Unit
    }
}

/** The top bar's default navigation slot (kind 4): empty. */
class mj(private val kind: Int) : r50 {
    override fun f(first: Any?, second: Any?): Any? = Unit
}

/** The top bar's default actions slot (kind 15): empty. */
class f(private val kind: Int) : s50 {
    override fun c(first: Any?, second: Any?, third: Any?): Any? = Unit
}

/** Empty composable slots (kinds 7-12) the merged singleton class holds. */
class gl(private val kind: Int) : r50 {
    override fun f(first: Any?, second: Any?): Any? = Unit
}

/** An empty composable slot (kind 12). */
class il(private val kind: Int) : r50 {
    override fun f(first: Any?, second: Any?): Any? = Unit
}

/** The select-mode screen's card for a files-and-folders selection (kind 1): how many entries it holds. */
class zl0(private val selection: bm1, private val kind: Int) : s50 {
    private val body: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.format_total_files_count, selection.files.size), Modifier.padding(16.dp))
    }

    override fun c(first: Any?, second: Any?, third: Any?): Any? = run(body, first, second)
}

/** The output folder button's content (kind 1): the folder, or Downloads when none is chosen. */
class bm0(private val uri: Uri?, private val kind: Int) : s50 {
    /**
     * A tree URI's last segment reads like volume:Music/Out, and the text after the last colon,
     * Music/Out, names the folder. A segment with no colon is used whole, and a null uri or
     * segment falls back to the Downloads label.
     */
    private val body: @Composable RowScope.() -> Unit = {
        val folder = uri?.lastPathSegment?.substringAfterLast(':') ?: stringResource(R.string.label_downloads)
        Text(stringResource(R.string.label_output_folder, folder), maxLines = 1, modifier = Modifier.testTag("output_folder"))
    }

    override fun c(first: Any?, second: Any?, third: Any?): Any? = run(body, first, second)
}

/** The drag handle's pointer input: vertical drags hand their distance (px) to onDrag. */
class m00(private val onDrag: p50, completion: Any?, private val kind: Int) : r50 {
    /**
     * consume() keeps parent scrollables from acting on the same drag. dragAmount is the y change
     * in px since the previous event, negative when moving up.
     */
    private val block: suspend PointerInputScope.() -> Unit = {
        detectVerticalDragGestures { change, dragAmount ->
            change.consume()
            onDrag.i(dragAmount)
        }
    }

    /**
     * The suspend block is called as a plain two-argument function: first the PointerInputScope
     * receiver, then the continuation. It may therefore return COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? = (block as (Any?, Any?) -> Any?)(first, second)
}

/**
 * The picker's loaders and effects (suspend blocks): 11 lists the current folder, 12 loads the
 * selected entries, 13 sums a folder's size (produceState), 10 scrolls the selection list to the
 * entry just added (LaunchedEffect).
 */
class rd private constructor(private val kind: Int, private val source: Any?, private val listState: LazyListStateValue?, private val target: MutableStateValue?) : r50 {
    /**
     * Each constructor fixes what source holds, and kind must agree with it because f casts source
     * by kind. For example, a File built with kind 11 throws ClassCastException.
     */
    constructor(currentPath: MutableStateValue, completion: Any?, kind: Int) : this(kind, currentPath, null, null)
    constructor(selection: SelectedPaths, completion: Any?, kind: Int) : this(kind, selection, null, null)
    constructor(file: File, completion: Any?, kind: Int) : this(kind, file, null, null)
    constructor(entries: List<*>, listState: LazyListStateValue, target: MutableStateValue, completion: Any?, kind: Int) : this(kind, entries, listState, target)

    @Suppress("UNCHECKED_CAST")
    private val produce: suspend ProduceStateScope<Any?>.() -> Unit = {
        value = withContext(Dispatchers.IO) {
            // The work runs on Dispatchers.IO and its result becomes the produced value. Every
            // kind other than 11 and 12 falls to the size sum, which needs source to be a File.
            // For example, files of 100 and 250 bytes, one of them in a subfolder, sum to 350, and
            // folders add nothing.
            when (kind) {
                // listFiles gives null for a path that is not a listable folder, which shows up as
                // an empty list rather than an error. Entries keep the order listFiles returns.
                11 -> File((source as MutableStateValue).value as String).listFiles()?.map { FilePickerUtils.toFileEntry(it) } ?: emptyList<PickerEntry>()
                12 -> (source as SelectedPaths).values().map { FilePickerUtils.toFileEntry(File(it)) }
                else -> (source as File).walkTopDown().filter { it.isFile }.sumOf { it.length() }
            }
        }
    }

    /**
     * Scrolls only when target holds a key that is present in source. Otherwise target stays set,
     * so a later run over a reloaded list can still find the entry.
     */
    private val scroll: suspend CoroutineScope.() -> Unit = {
        val key = target!!.value as String?
        val index = (source as List<*>).indexOfFirst { (it as PickerEntry).a == key }
        if (key != null && index >= 0) {
            // target is cleared only after the animation finishes, so the same entry is not
            // scrolled to twice. If the effect is cancelled mid-animation, target stays set.
            listState!!.state.animateScrollToItem(index)
            target.setValue(null)
        }
    }

    /**
     * kind 10 runs scroll and every other kind runs produce. first is the receiver scope and
     * second is the continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?): Any? =
        ((if (kind == 10) scroll else produce) as (Any?, Any?) -> Any?)(first, second)
}
