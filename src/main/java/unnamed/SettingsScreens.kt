/*
 * Composes the two settings screens with Material3. Each screen lays out its rows in a scrolling
 * SettingsColumn. Every row reads its current value from a view-model state and, on user action,
 * builds a PreferenceUpdater of a fixed kind and invokes it with the new value, so the view
 * model's state decides what is shown as selected. The compact card names row is delegated to
 * ScreenContentLambda kind 3, and the thread count goes through NumericInputCallback.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.lanriLio.R

/** Languages offered besides the system one: stored code and the language's own name. */
private val LANGUAGES = listOf("en" to "English", "zh" to "中文")

/** Accent colours offered (ARGB); the first is the default accent. */
private val ACCENT_COLORS = listOf(0xFF6650A4, 0xFF1E88E5, 0xFF00897B, 0xFF43A047, 0xFFFB8C00, 0xFFE53935)
    .map { it.toInt() }

/**
 * The Settings screen (menu action_settings): report detail level, verification, decompression
 * threads, update banner, source and output folder, compact card names. Each change goes through
 * [PreferenceUpdater].
 */
@Composable
fun SettingsScreenContent(viewModel: ConverterViewModel, innerPadding: PaddingValues) {
    val context = LocalContext.current
    // Each call builds a new PreferenceUpdater that captures the current context; click handlers
    // call it when the change happens, so nothing is remembered.
    val update = { kind: Int -> PreferenceUpdater(viewModel, context, kind) }
    SettingsColumn(innerPadding, R.string.action_settings) {
        SettingTitle(R.string.settings_report_detail)
        // mapOf keeps insertion order, so the options appear in this order and not in enum order
        // (NONE comes before DETAILED there).
        val detailLabels = mapOf(
            DetailLevel.COMPACT to R.string.settings_detail_compact,
            DetailLevel.COMPACT2 to R.string.settings_detail_compact2,
            DetailLevel.NONE to R.string.settings_detail_none,
            DetailLevel.DETAILED to R.string.settings_detail_detailed,
        )
        for ((level, label) in detailLabels) {
            // A row is marked by equality with detailLevel, so exactly one row is selected as long
            // as the state holds one of the four levels.
            ChoiceRow(stringResource(label), viewModel.detailLevel.value == level) { update(0).invoke(level) }
        }
        HorizontalDivider()
        // The description is formatted with DEFAULT_THREAD_COUNT, so its text follows that
        // constant.
        SwitchRow(
            stringResource(R.string.settings_verification),
            stringResource(R.string.settings_verification_desc, DEFAULT_THREAD_COUNT),
            viewModel.verifyEnabled.value,
        ) { update(5).invoke(it) }
        // update(6) is built once per composition here and handed to ThreadsSetting, while the
        // other rows build their updater when a change happens.
        ThreadsSetting(viewModel, update(6))
        SwitchRow(stringResource(R.string.settings_update_banner), null, viewModel.autoCheckEnabled.value) {
            update(7).invoke(it)
        }
        HorizontalDivider()
        FolderRow(
            stringResource(R.string.settings_source_folder),
            viewModel.sourceUriState.value?.let(DocumentPaths::displayPath) ?: stringResource(R.string.settings_not_set),
        ) { update(8).invoke(it) }
        FolderRow(
            stringResource(R.string.settings_output_folder),
            viewModel.sourceUri.value?.let(DocumentPaths::displayPath) ?: stringResource(R.string.settings_downloads),
        ) { update(9).invoke(it) }
        HorizontalDivider()
        CompactCardNamesRow(viewModel)
    }
}

/**
 * The GUI settings screen (menu action_gui_settings): language (the activity is recreated in it),
 * theme, accent mode and colour, applied at once through [PreferenceUpdater].
 */
@Composable
fun GuiSettingsScreenContent(viewModel: ConverterViewModel, innerPadding: PaddingValues) {
    val context = LocalContext.current
    val update = { kind: Int -> PreferenceUpdater(viewModel, context, kind) }
    SettingsColumn(innerPadding, R.string.action_gui_settings) {
        SettingTitle(R.string.settings_language)
        // The language choice is read from themeName and compared with the stored code; "system"
        // is a separate entry placed before LANGUAGES.
        val language = viewModel.themeName.value
        val languages = listOf("system" to stringResource(R.string.settings_system)) + LANGUAGES
        for ((code, name) in languages) {
            // Tapping the language already selected does nothing, so update(1) runs only on an
            // actual change.
            ChoiceRow(name, language == code) { if (code != language) update(1).invoke(code) }
        }
        HorizontalDivider()
        SettingTitle(R.string.settings_theme)
        val themes = listOf(
            ThemeMode.SYSTEM to R.string.settings_system,
            ThemeMode.LIGHT to R.string.settings_theme_light,
            ThemeMode.DARK to R.string.settings_theme_dark,
        )
        for ((mode, label) in themes) {
            // The theme choice is matched against languageMode; unlike language, reselecting the
            // current theme or accent mode still calls its updater.
            ChoiceRow(stringResource(label), viewModel.languageMode.value == mode) { update(2).invoke(mode) }
        }
        HorizontalDivider()
        SettingTitle(R.string.settings_accent)
        val accents = listOf(AccentMode.DEFAULT to R.string.settings_accent_default, AccentMode.CUSTOM to R.string.settings_accent_custom)
        for ((mode, label) in accents) {
            ChoiceRow(stringResource(label), viewModel.dialogMode.value == mode) { update(3).invoke(mode) }
        }
        Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (color in ACCENT_COLORS) {
                // A swatch is marked only when the accent mode is CUSTOM and its value equals
                // accentColor, so in DEFAULT mode no swatch has a border.
                val chosen = viewModel.dialogMode.value == AccentMode.CUSTOM && viewModel.accentColor.intValue == color
                // The unchosen border is 0 dp, so every swatch keeps the same 36 dp circle.
                Box(
                    Modifier.size(36.dp).clip(CircleShape).background(Color(color))
                        .border(if (chosen) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                        .semantics { contentDescription = "#%06X".format(color and 0xFFFFFF) }
                        .clickable { update(4).invoke(color) },
                )
            }
        }
    }
}

/** The compact card names row ([ScreenContentLambda] kind 3): a switch writing "compact_card_names" ([PreferenceUpdater] kind 10). */
@Composable
fun CompactCardNamesRow(viewModel: ConverterViewModel) {
    val context = LocalContext.current
    // A new instance is built on each composition and invoked with flags 0, so its skip test never
    // holds and the row is always composed.
    ScreenContentLambda(viewModel, 3, context).invoke(ComposerAdapter.of(currentComposer), 0)
}

/** The decompression threads field: digits only, 0..40, through [NumericInputCallback] kind 0. */
@Composable
private fun ThreadsSetting(viewModel: ConverterViewModel, update: PreferenceUpdater) {
    // 0 is shown as an empty field, so a cleared field and the value 0 look the same.
    val chosen = viewModel.threadCount.intValue
    // Each keystroke builds a new NumericInputCallback around the same updater, and the supporting
    // text re-reads the processor count and threadsToUse() on every composition.
    OutlinedTextField(
        value = if (chosen == 0) "" else chosen.toString(),
        onValueChange = { NumericInputCallback(update, 0).invoke(it) },
        label = { Text(stringResource(R.string.settings_threads)) },
        supportingText = {
            Text(stringResource(R.string.settings_threads_desc, Runtime.getRuntime().availableProcessors(), viewModel.threadsToUse()))
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth().testTag("threads"),
    )
}

@Composable
private fun SettingsColumn(innerPadding: PaddingValues, title: Int, content: @Composable ColumnScope.() -> Unit) {
    // verticalScroll sits between the inner padding and the 16 dp padding, so the 16 dp scrolls
    // with the content while the inner padding stays fixed.
    Column(
        Modifier.padding(innerPadding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        content()
    }
}

@Composable
private fun SettingTitle(label: Int) {
    Text(stringResource(label), style = MaterialTheme.typography.titleMedium)
}

/** One option of a single-choice setting. */
@Composable
private fun ChoiceRow(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onSelect).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label, Modifier.padding(start = 12.dp))
    }
}

@Composable
private fun SwitchRow(label: String, description: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).padding(end = 12.dp)) {
            Text(label)
            if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
        }
        // The label text doubles as the test tag, so two rows with the same label share a tag.
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag(label))
    }
}

/** A folder setting: where it points and a button opening the system folder picker. */
@Composable
private fun FolderRow(label: String, shown: String, onPicked: (Uri) -> Unit) {
    // Each FolderRow registers its own launcher; a cancelled pick returns null and leaves the
    // setting unchanged.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) onPicked(uri)
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).padding(end = 12.dp)) {
            Text(label)
            Text(shown, style = MaterialTheme.typography.bodySmall)
        }
        // As in SwitchRow, the label is also the button's test tag.
        TextButton(onClick = { picker.launch(null) }, modifier = Modifier.testTag(label)) { Text(stringResource(R.string.settings_choose)) }
    }
}
