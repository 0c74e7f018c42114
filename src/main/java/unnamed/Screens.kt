package unnamed

/** A screen on [ConverterViewModel.backStack]. */
abstract class Screen

/** The home screen: the file queue. */
object HomeScreen : Screen()

/** The About screen: app name and version, what the app does, formats, credits. */
object AboutScreen : Screen()

/** The select-mode screen of the picker (files and folders, files only, one folder). */
object SelectModeScreen : Screen()

/** The app's file picker over external storage, selecting in [mode]. */
data class PickerScreen(val mode: SelectMode) : Screen()

/** The Settings screen: report, verification, threads, banner, folders, compact card names. */
object SettingsScreen : Screen()

/** The GUI settings screen: language, theme, accent. */
object GuiSettingsScreen : Screen()

/** The log screen: the last run's log lines, with the wrap button (reached from the result card). */
object LogScreen : Screen()
