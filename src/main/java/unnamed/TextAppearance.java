/*
 * Wraps a TextStyle for the progress card and builds modified copies of it through
 * HomeCompose.copyStyle.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** A text style of the progress card (a {@link TextStyleSpec}). */
public final class TextAppearance extends TextStyleSpec {
    public TextAppearance(TextStyle style) {
        super(style);
    }

    /**
     * TextStyle.copy: mask has a bit per real copy parameter that keeps the style's own value
     * (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight); colour
     * and text units packed. The text alignment argument is not used by the card.
     */
    public static TextAppearance copy(TextAppearance style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // fontWeight and fontFamily arrive untyped, and a value of another type, such as a String,
        // becomes null before copyStyle sees it; mask and the packed longs pass through unchanged,
        // and the result is always a new TextAppearance.
        return new TextAppearance(HomeCompose.copyStyle(style.style, color, fontSize,
                fontWeight instanceof FontWeight ? (FontWeight) fontWeight : null,
                fontFamily instanceof FontFamily ? (FontFamily) fontFamily : null, letterSpacing, lineHeight, mask));
    }
}
