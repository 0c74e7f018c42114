package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Styled text ({@link u9}) under UnpackStatusRow's name. */
public final class StyledText extends u9 {
    public StyledText(AnnotatedString text) {
        super(text);
    }
}
