/*
 * Two forwarders take material3 Text's argument lists from the Java composables. Plain strings go
 * on to PickerCompose.text and annotated ones to HomeCompose.annotatedText. Wrapper values are
 * unwrapped, and the defaults mask is passed through as given, so its bit positions must follow
 * the real Text's parameter order listed above each method.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3 Text(String). Arguments by the real parameter positions: 0 text, 1 modifier, 2 color,
 * 3 fontSize, 4 fontStyle, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow,
 * 12 softWrap, 13 maxLines, 14 minLines, 16 style; each set bit of defaults keeps that default.
 */
public final class MaterialText {
    private MaterialText() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleValue style, ComposerAdapter composer, int changed,
            int changed1, int defaults) {
        // Null wrappers are allowed: a missing text align becomes 0 and a missing style becomes
        // null before the call.
        PickerCompose.text(text, modifier, color, fontSize, letterSpacing, textAlign == null ? 0 : textAlign.a, lineHeight, overflow, softWrap,
                maxLines, minLines, style == null ? null : style.style, defaults, composer.composer, 0, 0);
    }

    /**
     * material3 Text(AnnotatedString) without fontStyle, fontWeight, fontFamily, textDecoration and
     * textAlign; defaults as the real Text's mask (0 text, 1 modifier, 2 color, 3 fontSize, 7
     * letterSpacing, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 17 style).
     */
    public static void c(AnnotatedStringValue text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleValue style, ComposerAdapter composer, int changed,
            int changed1, int defaults) {
        // text must not be null, because its wrapped string is read before the call; style may be
        // null, as in b.
        HomeCompose.annotatedText(text.text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style == null ? null : style.style, defaults, composer.composer, 0, 0);
    }
}
