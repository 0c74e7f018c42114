package unnamed

/** A screen on [ConverterViewModel.backStack]. */
abstract class Screen

/** The home screen: the file queue. */
object HomeScreen : Screen()
