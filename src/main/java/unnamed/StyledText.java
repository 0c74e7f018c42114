/*
 * Adds nothing to AnnotatedStringValue; the constructor hands its AnnotatedString straight to
 * super.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Styled text ({@link AnnotatedStringValue}) under UnpackStatusRow's name. */
public final class StyledText extends AnnotatedStringValue {
    public StyledText(AnnotatedString text) {
        super(text);
    }
}
