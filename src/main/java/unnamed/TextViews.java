/*
 * Adapts the Java composables' Text calls to ComposeBridges.text by unwrapping the holder types
 * they use into real Compose values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

/**
 * material3 Text(String) as the Java composables call it (see {@link ComposeBridges#text}); {@link Texts}
 * and {@link TextComposables} inherit {@link #text} under their own names.
 */
public class TextViews {
    TextViews() {
    }

    /**
     * Arguments as the real Text without fontStyle, textDecoration and onTextLayout; colour and
     * text units packed; defaults is the real Text's default mask.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, ComposerAdapter composer, int changed, int changed1, int defaults) {
        // fontWeight and style are unwrapped, or passed as null when they are null, and fontFamily
        // is kept only when it really is a FontFamily, so any other object becomes null instead of
        // failing a cast; both changed masks go on as 0, so the callee checks every argument
        // itself.
        ComposeBridges.text(text, modifier, color, fontSize, fontWeight == null ? null : fontWeight.weight,
                fontFamily instanceof FontFamily ? (FontFamily) fontFamily : null, letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style == null ? null : style.style, defaults, composer.composer, 0, 0);
    }
}
