package unnamed;

/** A layout that widens its content by a on each side, into the parent's padding (androidx.compose.ui.layout.a.b). */
public class w81 {
    public final float a;

    public w81(float a) {
        this.a = a;
    }
}
