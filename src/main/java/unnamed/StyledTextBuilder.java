package unnamed;

/** The styled-text builder ({@link s9}) under UnpackStatusRow's names. */
public final class StyledTextBuilder extends s9 {
    public void append(String text) {
        c(text);
    }

    public void appendStyled(u9 text) {
        b(text);
    }

    public int pushStyle(nb1 style) {
        return e(style);
    }

    public void pop(int index) {
        d(index);
    }

    public StyledText build() {
        return new StyledText(builder.toAnnotatedString());
    }
}
