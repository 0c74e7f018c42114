/*
 * Defines the enums whose constant names are stored as setting values, so renaming a constant
 * changes the stored string; two typealiases give two of them second names.
 */
package unnamed

/** Light/dark choice of the interface; stored by name under "theme_mode". */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

/** Accent colour choice; stored by name under "accent_mode". CUSTOM uses "accent_color". */
enum class AccentMode { DEFAULT, CUSTOM }

typealias ColorMode = AccentMode

/**
 * How much the result report says; stored by name under "stats_format". COMPACT and DETAILED have
 * a text report, COMPACT2 a summary table, NONE neither.
 */
enum class DetailLevel { COMPACT, COMPACT2, NONE, DETAILED }

typealias ReportStyle = DetailLevel
