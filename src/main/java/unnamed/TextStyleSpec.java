/*
 * Wraps a TextStyle in an open class so subclasses such as TextStyleValue can add operations on
 * the style.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A {@link TextStyle} as the Java composables hold it. */
public class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }
}
