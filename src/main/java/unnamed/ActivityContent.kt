package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import com.lanriLio.MainActivity
import com.lanriLio.R

/** The Compose root MainActivity sets as its content (kind 0). */
class ActivityContent(private val activity: MainActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { AppRoot(activity.viewModel) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Runs a Java row body (e.g. an [AboutScreenContent] label) in this row. */
@Composable
fun RowScope.JavaRowContent(body: TernaryFunction) {
    body.invoke(RowContentScope(this), ComposerAdapter.of(currentComposer), 0)
}

/** Runs a Java screen body (e.g. [AboutScreenContent] 0) with its first argument. */
@Composable
fun JavaContent(body: TernaryFunction, argument: Any) {
    body.invoke(argument, ComposerAdapter.of(currentComposer), 0)
}

/** The app theme: light or dark by [ThemeMode], primary from the accent colour when CUSTOM. */
@Composable
fun AppTheme(viewModel: ConverterViewModel, content: @Composable () -> Unit) {
    val dark = when (viewModel.themeMode.value) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    var scheme = if (dark) darkColorScheme() else lightColorScheme()
    if (viewModel.colorMode.value == AccentMode.CUSTOM) {
        scheme = scheme.copy(primary = Color(viewModel.accentColor.intValue))
    }
    MaterialTheme(colorScheme = scheme, content = content)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppRoot(viewModel: ConverterViewModel) {
    AppTheme(viewModel) {
        BackHandler(enabled = viewModel.backStack.size > 1) { viewModel.popBackStack() }
        Scaffold(
            modifier = Modifier.testTag("root"),
            topBar = {
                Column {
                    TopAppBar(
                        title = { Text(stringResource(R.string.app_name)) },
                        actions = { AppMenu(viewModel) },
                    )
                    UpdateBanner(viewModel)
                }
            },
        ) { innerPadding -> CurrentScreen(viewModel, innerPadding) }
        UpdateDialog(viewModel)
    }
}

/** The overflow menu; its labels are the [AboutScreenContent] label bodies. */
@Composable
fun AppMenu(viewModel: ConverterViewModel) {
    var open by remember { mutableStateOf(false) }
    val prodKeys = rememberProdKeysMenu(viewModel)
    Box {
        IconButton(onClick = { open = true }, modifier = Modifier.testTag("menu")) {
            Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.action_menu))
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            for (label in intArrayOf(14, 16, 17, 18, 19, 20)) {
                DropdownMenuItem(
                    text = { Row { JavaRowContent(AboutScreenContent(label)) } },
                    onClick = {
                        open = false
                        onMenuItem(viewModel, label)
                        prodKeys.onMenuItem(label)
                    },
                )
            }
        }
    }
}

/** What a menu item (by its label body) does. */
fun onMenuItem(viewModel: ConverterViewModel, label: Int) {
    if (label == 20 && viewModel.backStack.last() != AboutScreen) viewModel.backStack.add(AboutScreen)
    if (label == 14 && viewModel.backStack.last() != SelectModeScreen) viewModel.backStack.add(SelectModeScreen)
    if (label == 18 && viewModel.backStack.last() != GuiSettingsScreen) viewModel.backStack.add(GuiSettingsScreen)
    if (label == 19 && viewModel.backStack.last() != SettingsScreen) viewModel.backStack.add(SettingsScreen)
}

/** The screen on top of the back stack. */
@Composable
fun CurrentScreen(viewModel: ConverterViewModel, innerPadding: PaddingValues) {
    when (val screen = viewModel.backStack.last()) {
        HomeScreen -> FileComposables.FileListScreen(viewModel, PaddingValuesHolder(innerPadding), ComposerAdapter.of(currentComposer), 0)
        AboutScreen -> JavaContent(AboutScreenContent(0), InnerPadding(innerPadding))
        SelectModeScreen -> SelectModeContent(viewModel, innerPadding)
        is PickerScreen -> PickerContent(viewModel, screen, innerPadding)
        SettingsScreen -> SettingsScreenContent(viewModel, innerPadding)
        GuiSettingsScreen -> GuiSettingsScreenContent(viewModel, innerPadding)
        LogScreen -> LogScreenContent(viewModel, innerPadding)
    }
}
