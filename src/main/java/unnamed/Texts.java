package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Text(String) ({@link TextViews}) and Text(AnnotatedString) under UnpackStatusRow's names. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, am composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Text(AnnotatedString); arguments as {@link th1#c}. */
    public static void annotatedText(u9 text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style, am composer,
            int changed, int changed1, int defaults) {
        HomeCompose.annotatedText(text.text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style == null ? null : style.style, defaults, composer.composer, 0, 0);
    }
}
