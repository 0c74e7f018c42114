/*
 * Gives Java code Compose calls that take Dp, Color and TextUnit by turning primitives back into
 * those types here. Colours travel as the Long bits of Color.value and convert both ways through
 * color and packed. Text units unpack from a Long that holds a type code above the float bits. The
 * composable bridges take a defaults mask: for each set bit, they use the Compose default instead
 * of the value passed, so Java callers can leave arguments unset.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose calls whose JVM names are mangled (Dp, Color, TextUnit parameters), for the Java
 * adapters: Dp as Float, Color as its packed Long value, TextUnit as its packed Long value.
 * A `defaults` mask has the bit of each parameter (numbered as in the real function) that keeps
 * the real default.
 */
object ComposeBridges {
    /** A packed Color value; the default bit picks [Color.Unspecified]. */
    @JvmStatic
    fun color(value: Long): Color = Color(value.toULong())

    /** The packed value of [color], as the Java palette holders store colours. */
    @JvmStatic
    fun packed(color: Color): Long = color.value.toLong()

    /** A packed TextUnit value (type in bits 32-39: 1 sp, 2 em; float bits below). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // toInt keeps only the low 32 bits, the float, and drops the type code. Example:
        // 0x1_4180_0000 gives 16f with type 1, so 16.sp.
        val value = Float.fromBits(packed.toInt())
        // Infix calls associate left to right, so this reads (packed ushr 32) and 0xFF. Any type
        // other than 1 or 2, including 0, yields Unspecified.
        return when (packed ushr 32 and 0xFF) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Every Float size parameter below is a count of dp converted with .dp. For example,
     * padding(m, 8f) is m.padding(8.dp), and a negative count reaches Compose as it is.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * horizontal pads both start and end, and vertical pads both top and bottom.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * Start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * width and height are applied separately, so size(m, 48f, 24f) gives a 48 by 24 dp box.
     */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** [color] (packed) with [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = packed(color(color).copy(alpha = alpha))

    /** Text's overflow: 2 Ellipsis, 3 Visible, else (and when [keepDefault]) Clip. */
    internal fun textOverflow(overflow: Int, keepDefault: Boolean): TextOverflow = when {
        // The default bit wins over any overflow code, so it always gives Clip. Codes other than 2
        // and 3 also give Clip.
        keepDefault -> TextOverflow.Clip
        overflow == 2 -> TextOverflow.Ellipsis
        overflow == 3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** material3 Text(String) without fontStyle, textDecoration and onTextLayout. */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        defaults: Int,
    ) {
        // Bit n of defaults belongs to parameter n of material3 Text: text 0, modifier 1, color 2,
        // fontSize 3, fontWeight 5, fontFamily 6, letterSpacing 7, textAlign 9, lineHeight 10,
        // overflow 11, softWrap 12, maxLines 13, minLines 14 and style 16. Bits 4, 8 and 15 belong
        // to parameters this bridge omits and change nothing. Example: defaults 0x2004 keeps color
        // Unspecified and maxLines Int.MAX_VALUE but uses every other value passed.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // modifier falls back to Modifier when it is null, whatever bit 1 says. style also falls
        // back to LocalTextStyle.current when it is null. textAlign is cast with as?, so a value
        // that is not a TextAlign becomes null, the same as the default.
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (default(2)) Color.Unspecified else color(color),
            fontSize = if (default(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (default(5)) null else fontWeight,
            fontFamily = if (default(6)) null else fontFamily,
            letterSpacing = if (default(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (default(9)) null else textAlign as? TextAlign,
            lineHeight = if (default(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = textOverflow(overflow, default(11)),
            softWrap = if (default(12)) true else softWrap,
            maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default(14)) 1 else minLines,
            style = if (default(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** material3 Icon(ImageVector, contentDescription, modifier, tint). */
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
        // imageVector, contentDescription and modifier hold bits 0 to 2, so bit 3 (value 8) is
        // tint's. When that bit is set, the tint is LocalContentColor.current; otherwise it is
        // unpacked from the Long.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            tint = if (defaults and 8 != 0) LocalContentColor.current else color(tint),
        )
    }

    /** material3 HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, defaults: Int) {
        // Bit 1 (value 2) keeps DividerDefaults.Thickness and bit 2 (value 4) keeps
        // DividerDefaults.color. Otherwise thickness is a count of dp and color is a packed value.
        HorizontalDivider(
            modifier = modifier ?: Modifier,
            thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            color = if (defaults and 4 != 0) DividerDefaults.color else color(color),
        )
    }

    /** [scheme]'s onSurfaceVariant, packed. */
    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = packed(scheme.onSurfaceVariant)
}
