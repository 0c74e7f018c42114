/*
 * Composed factory used by the click builder when a non-z80 indication arrives without an
 * interaction source. Each composition reads a slot from the composer, and the source kept there
 * wraps the indication modifier and a ClickableElement built from the stored flag, label, role and
 * callback.
 */
package androidx.compose.foundation;

import unnamed.Callback;
import unnamed.ComposerAdapter;
import unnamed.ModifierCompanion;
import unnamed.SlotMarkers;
import unnamed.TernaryFunction;
import unnamed.cn0;
import unnamed.hm0;
import unnamed.v80;
import unnamed.wc0;
import unnamed.y11;

public final class b extends wc0 implements TernaryFunction {
    public final v80 e;
    public final boolean f;
    public final String g;
    public final y11 h;
    public final Callback i;

    public b(v80 indication, boolean z, String str, y11 role, Callback callback) {
        super(3);
        this.e = indication;
        this.f = z;
        this.g = str;
        this.h = role;
        this.i = callback;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        hm0 composed = (hm0) obj;
        ComposerAdapter $composer = (ComposerAdapter) obj2;
        ((Number) obj3).intValue();
        $composer.S(-1525724089);
        Object it = $composer.I();
        // SlotMarkers.EMPTY marks a slot not yet filled. Only then is a new cn0 made and handed to
        // b0, so later compositions read the same source back instead of making another.
        if (it == SlotMarkers.EMPTY) {
            it = new cn0();
            $composer.b0(it);
        }
        cn0 interactionSource = (cn0) it;
        hm0 ret = c.a(ModifierCompanion.INSTANCE, interactionSource, this.e).e(new ClickableElement(interactionSource, null, this.f, this.g, this.h, this.i));
        $composer.q(false);
        return ret;
    }
}
