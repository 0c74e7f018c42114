/*
 * Java code calls these as JVM-static functions, passing n50 and p50 callbacks in place of Kotlin
 * lambdas. Composable bodies supplied from Java arrive as Any and are converted with
 * ComposerAdapter.lambda. They are then invoked through bl.call with any receiver or padding
 * first, then the current composer and a zero changed mask. Nullable Modifier parameters fall back
 * to the empty Modifier.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Compose calls of the file picker and the select-mode screen whose JVM names are mangled (Dp,
 * Color parameters) or that take Kotlin lambdas, for the Java adapters: Dp as Float, Color as its
 * packed Long value (see [ComposeBridges]).
 */
object PickerCompose {
    /** Arrangement.spacedBy(space, Alignment.CenterVertically). */
    @JvmStatic
    fun spacedCentered(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.CenterVertically)

    /** onSizeChanged; the callback gets the size packed as (width shl 32) or height. */
    @JvmStatic
    fun onSizeChanged(modifier: Modifier, callback: p50): Modifier =
        modifier.onSizeChanged { callback.i((it.width.toLong() shl 32) or it.height.toLong()) }

    /**
     * The packed Long is turned into a Color through ComposeBridges.color before the shaped
     * background is drawn.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(ComposeBridges.color(color), shape)

    /** clickable(enabled, onClickLabel, onClick); defaults bit 1 keeps enabled true, bit 2 the label null. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: n50, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else label,
        ) { onClick.a() }

    /**
     * The radius is read as dp, e.g. 8f gives 8.dp corners.
     */
    @JvmStatic
    fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A thin bar at the right edge showing which part of the list is visible. */
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: LazyListState): Modifier = modifier.drawWithContent {
        // Content is drawn first so the bar is painted over the list.
        drawContent()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo
        // No bar is drawn when the list is empty, when nothing is laid out, or when every item is
        // visible.
        if (total == 0 || visible.isEmpty() || visible.size >= total) return@drawWithContent
        // The bar length is proportional to the visible share of items, e.g. height 1000 with 10
        // of 50 items visible gives 200.
        val barHeight = size.height * visible.size / total
        // top moves from 0 toward height minus bar as the first visible index runs over the items
        // that can scroll, e.g. (1000 - 200) × 20 / 40 = 400.
        val top = (size.height - barHeight) * state.firstVisibleItemIndex / (total - visible.size).coerceAtLeast(1)
        // The bar is 4dp wide at the right edge in half-transparent grey; coerceIn keeps top
        // between 0 and height minus bar, so the bar never overshoots.
        drawRect(Color.Gray.copy(alpha = 0.5f), Offset(size.width - 4.dp.toPx(), top.coerceIn(0f, size.height - barHeight)),
            Size(4.dp.toPx(), barHeight))
    }

    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * The width is read as dp and the colour is unpacked from its Long.
     */
    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, ComposeBridges.color(color))

    /**
     * Arguments map by position to ButtonColors' container, content, disabled container and
     * disabled content colours.
     */
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        ButtonColors(
            ComposeBridges.color(container), ComposeBridges.color(content),
            ComposeBridges.color(disabledContainer), ComposeBridges.color(disabledContent),
        )

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    @Composable
    fun cardColors(container: Long): CardColors = CardDefaults.cardColors(containerColor = ComposeBridges.color(container))

    /** material3 Scaffold(topBar, content) with the other slots at their defaults. */
    @JvmStatic
    @Composable
    fun scaffold(modifier: Modifier?, topBar: Any, content: Any) {
        // Both Java bodies are converted before Scaffold runs. topBar is called with only the
        // composer, and content is called with the inner padding wrapped in PaddingValuesHolder.
        val bar = ComposerAdapter.lambda(topBar)
        val body = ComposerAdapter.lambda(content)
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { bl.call(bar, currentComposer, 0) },
        ) { padding -> bl.call(body, PaddingValuesHolder(padding), currentComposer, 0) }
    }

    /** material3 DropdownMenu(expanded, onDismissRequest) with a Java column body. */
    @JvmStatic
    @Composable
    fun dropdownMenu(expanded: Boolean, onDismiss: n50, content: Any) {
        // The menu's scope receiver is passed to the Java body as its first argument.
        val body = ComposerAdapter.lambda(content)
        // expanded is only read here, so the caller owns it and must set it false from onDismiss
        // for the menu to close.
        DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss.a() }) {
            bl.call(body, this, currentComposer, 0)
        }
    }

    /** material3 OutlinedTextField(value, onValueChange, modifier, label, number keyboard, single line). */
    @JvmStatic
    @Composable
    fun numberField(value: String, onValueChange: p50, modifier: Modifier?, label: Any?) {
        // A null label yields no label slot at all rather than an empty one.
        val labelBody = label?.let { ComposerAdapter.lambda(it) }
        // onValueChange receives the raw edited text; the field shows only what the caller passes
        // back as value.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange.i(it) },
            modifier = modifier ?: Modifier,
            label = labelBody?.let { body -> { bl.call(body, currentComposer, 0) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }

    /**
     * material3 Text(String); [textAlign] as TextAlign's value (0 none), [overflow] 1 Clip, 2
     * Ellipsis, 3 Visible. Each set bit of [defaults] (numbered as Text's parameters) keeps the default.
     */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        defaults: Int,
    ) {
        // No font weight or family (bits 5 and 6): the rest is ComposeBridges.text.
        val align = TextAlign.values().firstOrNull { it.toString() == ALIGN_NAMES.getOrNull(textAlign) }
        // The caller's defaults bits pass through; or-ing only adds bits 5 and 6, e.g. defaults 0
        // becomes 96.
        ComposeBridges.text(
            text, modifier, color, fontSize, null, null, letterSpacing, align, lineHeight, overflow,
            softWrap, maxLines, minLines, style, defaults or (1 shl 5) or (1 shl 6),
        )
    }

    /**
     * textAlign indexes this list and the entry is matched against TextAlign's string form, e.g. 3
     * gives Center; the empty entry or an index out of range gives null.
     */
    private val ALIGN_NAMES = listOf("", "Left", "Right", "Center", "Justify", "Start", "End")
}
