package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** An {@link AnnotatedString} (styled text) as the Java composables hold it. */
public class u9 {
    public final AnnotatedString text;

    public u9(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u9 && ((u9) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text.getText();
    }
}
