package unnamed;

import androidx.compose.ui.Modifier;

/** fillMaxWidth() / fillMaxSize() as the Java composables hold them (the real FillElement is private). */
public final class FillElement extends UiModifier {
    public FillElement(Modifier fill) {
        super(fill);
    }
}
