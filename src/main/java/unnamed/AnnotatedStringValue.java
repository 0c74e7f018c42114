/*
 * Holds an AnnotatedString with value equality, so two holders of equal styled text compare and
 * hash alike.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** An {@link AnnotatedString} (styled text) as the Java composables hold it. */
public class AnnotatedStringValue {
    public final AnnotatedString text;

    public AnnotatedStringValue(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedStringValue && ((AnnotatedStringValue) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        // Gives only the plain characters; the span styles do not appear in the string form.
        return text.getText();
    }
}
