package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class em0 extends UiModifier {
    public static final em0 a = new em0();

    private em0() {
        super(Modifier.Companion);
    }
}
