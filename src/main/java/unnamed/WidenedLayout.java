/*
 * Holds one float, a, fixed at construction and read directly as a public field.
 */
package unnamed;

/** A layout that widens its content by a on each side, into the parent's padding (androidx.compose.ui.layout.a.b). */
public class WidenedLayout {
    public final float a;

    public WidenedLayout(float a) {
        this.a = a;
    }
}
