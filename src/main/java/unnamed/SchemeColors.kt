/*
 * Copies Material3 ColorScheme roles into packed Long fields once, when the object is built, so
 * Java composables can read colours as plain values; showing a different scheme needs a new
 * instance. token() reads the scheme again on every call, for four roles picked by token number,
 * and lj1 groups five top app bar colours.
 */
package unnamed

import androidx.compose.material3.ColorScheme

/**
 * MaterialTheme's [ColorScheme] as the Java composables read it: colour roles as packed Color
 * values, in the scheme's constructor order (a primary, c primaryContainer, p surface, q onSurface, s
 * onSurfaceVariant, w error, y errorContainer, A outline). P caches the scheme's top app bar colours.
 */
class SchemeColors(@JvmField val scheme: ColorScheme) {
    /**
     * toLong keeps the same 64 bits as the ULong Color value, so Java may see it as a negative
     * number.
     */
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val c = scheme.primaryContainer.value.toLong()
    @JvmField val p = scheme.surface.value.toLong()
    @JvmField val q = scheme.onSurface.value.toLong()
    /** surfaceVariant. */
    @JvmField val r = scheme.surfaceVariant.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w = scheme.error.value.toLong()
    @JvmField val y = scheme.errorContainer.value.toLong()
    @JvmField val A = scheme.outline.value.toLong()
    @JvmField var P: lj1? = null

    /** The packed colour of a ColorSchemeKeyTokens role (18 onSurface, 19 onSurfaceVariant, 35 surface, 37 surfaceContainer). */
    fun token(token: Int): Long = when (token) {
        // These arms read the scheme itself and not the cached fields; any other token number
        // throws IllegalArgumentException.
        18 -> scheme.onSurface
        19 -> scheme.onSurfaceVariant
        35 -> scheme.surface
        37 -> scheme.surfaceContainer
        else -> throw IllegalArgumentException("colour token $token")
    }.value.toLong()
}

/** material3 TopAppBarColors as packed colours: a container, b scrolled container, c navigation icon, d title, e actions. */
class lj1(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
)
