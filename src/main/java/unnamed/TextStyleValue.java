/*
 * Adds a copy operation to the wrapped TextStyle; the copy itself is done by
 * HomeCompose.copyStyle, and the result is wrapped again.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A {@link TextStyle} as the Java composables hold it. */
public final class TextStyleValue extends TextStyleSpec {
    public TextStyleValue(TextStyle style) {
        super(style);
    }

    /**
     * TextStyle.copy: the values whose bits (as copy's parameters: 0 color, 1 fontSize, 2
     * fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight) are clear in defaults replace the
     * style's own; colours and text units packed.
     */
    public static TextStyleValue a(TextStyleValue style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight,
            Object textAlign, int defaults) {
        // fontWeight and fontFamily arrive as Object and are cast, so null passes through but any
        // other type throws ClassCastException; the input wrapper is never changed.
        return new TextStyleValue(HomeCompose.copyStyle(style.style, color, fontSize, (androidx.compose.ui.text.font.FontWeight) fontWeight,
                (androidx.compose.ui.text.font.FontFamily) fontFamily, letterSpacing, lineHeight, defaults));
    }
}
