/*
 * Draws or restarts composable content over one fixed string; kind, fixed at construction, chooses
 * the path in f.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable bodies over one text; kind selects: 1 a text field's label (Text(label)), 6 the
 * restart of {@link FileComposables#PlainText}.
 */
public final class TextBodies implements r50 {
    private final String text;
    private final int kind;
    private final int changedFlags;

    public TextBodies(String text, int kind) {
        // The two-argument form starts with changed flags of 0.
        this(0, kind, text);
    }

    public TextBodies(int changedFlags, int kind, String text) {
        this.text = text;
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerAdapter c = (ComposerAdapter) composer;
        // Kind 6 re-calls PlainText with the captured flags plus bit 0; every other kind, not only
        // 1, takes the text path below.
        if (kind == 6) {
            FileComposables.PlainText(text, c, changedFlags | 1);
        } else if (((Integer) changed & 3) == 2 && c.z()) {
            c.N();
        } else {
            MaterialText.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
