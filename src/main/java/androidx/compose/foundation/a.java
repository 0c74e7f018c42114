/*
 * Builds modifier chains by appending elements to a given modifier through its e method: a
 * background with a color and shape, click handling, combined clicks, focus and hover. The click
 * builder b picks its form from the indication's type and from whether an interaction source is
 * present. When neither fits, b defers to the composed factory in class b, which makes its own
 * source. Methods c and d fill in defaults from a bit mask and then delegate.
 */
package androidx.compose.foundation;

import unnamed.Callback;
import unnamed.ClickableNodeFactory;
import unnamed.ModifierCompanion;
import unnamed.cn0;
import unnamed.hm0;
import unnamed.i81;
import unnamed.ua0;
import unnamed.v80;
import unnamed.y11;
import unnamed.z80;

public abstract class a {
    public static final hm0 a(hm0 modifier, long color, i81 shape) {
        return modifier.e(new BackgroundElement(color, shape));
    }

    /**
     * There are four cases. A z80 indication or a null indication goes straight into one
     * ClickableElement. Any other indication with a given source is chained as an indication
     * modifier followed by a clickable that has no indication. With no source, class b supplies
     * one during composition.
     */
    public static final hm0 b(hm0 modifier, cn0 interactionSource, v80 indication, boolean z, String str, y11 role, Callback callback) {
        hm0 modifier2;
        ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
        if (indication instanceof z80) {
            modifier2 = new ClickableElement(interactionSource, (z80) indication, z, str, role, callback);
        } else if (indication == null) {
            modifier2 = new ClickableElement(interactionSource, null, z, str, role, callback);
        } else if (interactionSource != null) {
            modifier2 = c.a(modifier3, interactionSource, indication).e(new ClickableElement(interactionSource, null, z, str, role, callback));
        } else {
            modifier2 = ua0.A(modifier3, new b(indication, z, str, role, callback));
        }
        return modifier.e(modifier2);
    }

    /**
     * Bit 16 of i marks role as omitted, so role becomes null. The label passed on to b is always
     * null.
     */
    public static hm0 c(hm0 modifier, cn0 interactionSource, v80 indication, boolean z, y11 role, Callback callback, int i) {
        if ((i & 16) != 0) {
            role = null;
        }
        return b(modifier, interactionSource, indication, z, null, role, callback);
    }

    /**
     * Bit 1 of i defaults the flag to true and bit 2 defaults str to null. For example, i = 3
     * applies both defaults, whatever z and str were.
     */
    public static hm0 d(hm0 modifier, boolean z, String str, Callback callback, int i) {
        boolean z2;
        if ((i & 1) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return ua0.A(modifier, new ClickableNodeFactory(0, str, callback, z2));
    }

    public static hm0 e(hm0 modifier, cn0 interactionSource, Callback callback) {
        return modifier.e(new CombinedClickableElement(interactionSource, callback));
    }

    public static final hm0 f(hm0 modifier, boolean z, cn0 interactionSource) {
        hm0 focusableElement;
        // When z is false the bare companion is appended, so no focus element is added to the
        // chain.
        if (z) {
            focusableElement = new FocusableElement(interactionSource);
        } else {
            focusableElement = ModifierCompanion.INSTANCE;
        }
        return modifier.e(focusableElement);
    }

    public static hm0 g(hm0 modifier, cn0 interactionSource) {
        return modifier.e(new HoverableElement(interactionSource));
    }
}
