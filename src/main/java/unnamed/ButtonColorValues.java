/*
 * Keeps the four packed colours alongside the material3 ButtonColors built from them, so Java code
 * can read a single colour without unpacking ButtonColors.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

/** material3 ButtonColors as packed colours: a container, b content, c disabled container, d disabled content. */
public final class ButtonColorValues {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final ButtonColors colors;

    public ButtonColorValues(long container, long content, long disabledContainer, long disabledContent) {
        a = container;
        b = content;
        c = disabledContainer;
        d = disabledContent;
        // Every field is final, so colors always matches a to d.
        colors = PickerCompose.buttonColors(container, content, disabledContainer, disabledContent);
    }
}
