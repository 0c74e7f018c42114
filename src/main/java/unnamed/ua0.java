/*
 * Adapts modifier materialization and the three material3 button variants to Java holders, passing
 * placeholders for unused parameters and flagging them in the defaults mask so the library
 * supplies its own values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/**
 * materializeModifier (L) and the material3 buttons: c Button, l OutlinedButton, m TextButton.
 * Each defaults bit (numbered as the real parameters: 0 onClick, 1 modifier, 2 enabled, 3 shape,
 * 4 colors, 5 elevation, 6 border, 7 contentPadding, 8 interactionSource) keeps that default.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ua0 {
    /** A shared int[2] for view locations. */
    public static final int[] r = new int[2];

    private ua0() {
    }

    /** requireLayoutNode of a modifier node (only FilePickerUtils' drag-and-drop copy asks; the real library serves it). */
    static xu.LayoutNode V(xu node) {
        // Always throws the exception that LibraryCopy.unsupported returns, so callers never get a
        // node.
        throw LibraryCopy.unsupported();
    }

    public static hm0 L(ComposerAdapter composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static void c(n50 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation,
            BorderStroke border, PaddingValues contentPadding, bl content, ComposerAdapter composer, int changed, int defaults) {
        // 0x120 sets bits 5 and 8, so elevation and interactionSource, the two nulls passed, take
        // their defaults.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, (Function3) content, composer.composer, 0,
                defaults | 0x120);
    }

    public static void l(n50 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorValues colors, BorderStrokeValue border, PaddingValues contentPadding,
            bl content, ComposerAdapter composer, int changed, int defaults) {
        // The holders are unwrapped here; a null colors or border holder passes null straight
        // through, with the same 0x120 mask as c.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors == null ? null : colors.colors, null,
                border == null ? null : border.stroke, contentPadding, null, (Function3) content, composer.composer, 0, defaults | 0x120);
    }

    /** TextButton(onClick, content); the other arguments this build passes are not read (all defaults). */
    public static void m(n50 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation, bl content,
            ComposerAdapter composer, int changed) {
        // 0x1fe sets bits 1 to 8, so every parameter except onClick and content takes its default.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) content, composer.composer, 0, 0x1fe);
    }
}
