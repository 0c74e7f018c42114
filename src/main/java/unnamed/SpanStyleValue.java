/*
 * Turns a long SpanStyle argument list into one stored SpanStyle, built by HomeCompose.spanStyle
 * from a single colour.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;

/**
 * A {@link SpanStyle} as the Java composables build it: the 14 SpanStyle values and the default
 * mask; only the colour (first value) is used by its callers, the other values keep their defaults.
 */
public class SpanStyleValue {
    public final SpanStyle style;

    public SpanStyleValue(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int defaults) {
        // Bit 0 of defaults picks the colour: defaults 1 uses oi.g and ignores color, while
        // defaults 0 uses color; the other bits are not read.
        this.style = HomeCompose.spanStyle((defaults & 1) != 0 ? oi.g : color);
    }
}
