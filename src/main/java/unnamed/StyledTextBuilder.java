/*
 * Gives the builder's one-letter methods readable names; pushStyle returns the int that pop takes,
 * and build wraps the builder's current AnnotatedString in a new StyledText.
 */
package unnamed;

/** The styled-text builder ({@link AnnotatedStringBuilder}) under UnpackStatusRow's names. */
public final class StyledTextBuilder extends AnnotatedStringBuilder {
    public void append(String text) {
        c(text);
    }

    public void appendStyled(AnnotatedStringValue text) {
        b(text);
    }

    public int pushStyle(SpanStyleValue style) {
        return e(style);
    }

    public void pop(int index) {
        d(index);
    }

    public StyledText build() {
        return new StyledText(builder.toAnnotatedString());
    }
}
