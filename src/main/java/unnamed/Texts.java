/*
 * Offers the inherited String Text and an AnnotatedString Text that unwraps its holders and hands
 * off to HomeCompose.annotatedText.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Text(String) ({@link TextViews#text}, inherited) and Text(AnnotatedString) under UnpackStatusRow's names. */
public final class Texts extends TextViews {
    private Texts() {
    }

    /** Text(AnnotatedString); arguments as {@link MaterialText#c}. */
    public static void annotatedText(AnnotatedStringValue text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style, ComposerAdapter composer,
            int changed, int changed1, int defaults) {
        // text must be non-null because its text field is read directly, while a null style
        // becomes a null TextStyle; both changed masks go on as 0.
        HomeCompose.annotatedText(text.text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style == null ? null : style.style, defaults, composer.composer, 0, 0);
    }
}
