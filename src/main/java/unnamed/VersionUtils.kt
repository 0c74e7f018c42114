/*
 * Parses dotted version strings into integer lists and compares them part by part, so numeric
 * order wins over text order: 1.10 is newer than 1.9.
 */
package unnamed

/** Compares release versions ("1.2", "v1.10.3") with the app's own. */
object VersionUtils {
    /** The app's version, as its About header shows it. */
    const val APP_VERSION = "1.2"

    /**
     * Non-numeric parts become 0, so "1.2-beta" parses as [1, 2, 0].
     */
    private fun parts(version: String) = version.trim().removePrefix("v").split('.', '-').map { it.toIntOrNull() ?: 0 }

    /** True when [latest] is a later version than [current]. */
    @JvmStatic
    fun isNewerVersion(latest: String, current: String = APP_VERSION): Boolean {
        val a = parts(latest)
        val b = parts(current)
        // Missing parts count as 0, so "1.2" against "1.2.0" never differs and the result is
        // false.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }
}
