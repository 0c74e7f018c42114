/*
 * Wraps one AnnotatedString.Builder with an initial capacity of 16. e and d bracket a styled run,
 * and f snapshots what has been built so far.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** AnnotatedString.Builder: b append styled text, c append a string, e pushStyle, d pop(index), f build. */
public class AnnotatedStringBuilder {
    public final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public void b(AnnotatedStringValue text) {
        builder.append(text.text);
    }

    public void c(String text) {
        builder.append(text);
    }

    /**
     * Returns the style's index; passing it to d closes this style and any style pushed after it.
     */
    public int e(SpanStyleValue style) {
        return builder.pushStyle(style.style);
    }

    public void d(int index) {
        builder.pop(index);
    }

    public AnnotatedStringValue f() {
        return new AnnotatedStringValue(builder.toAnnotatedString());
    }
}
