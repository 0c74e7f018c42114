/*
 * Composed factory for a scroll state and an axis flag. It passes a ScrollSemanticsElement, the
 * state, the orientation, true, null and the state's c field to km1.A. It then appends a
 * ScrollingLayoutElement with the same state and flag.
 */
package androidx.compose.foundation;

import unnamed.ComposerAdapter;
import unnamed.ScrollStateValue;
import unnamed.TernaryFunction;
import unnamed.hm0;
import unnamed.km1;
import unnamed.wc0;
import unnamed.yr0;

public final class d extends wc0 implements TernaryFunction {
    public final ScrollStateValue e;
    public final boolean f;

    public d(ScrollStateValue scrollState, boolean isVertical) {
        super(3);
        this.e = scrollState;
        this.f = isVertical;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        hm0 composed = (hm0) obj;
        ComposerAdapter $composer = (ComposerAdapter) obj2;
        ((Number) obj3).intValue();
        $composer.S(1478351300);
        // A true flag selects yr0.Vertical and a false one yr0.Horizontal. The same flag goes to
        // both elements, so they always agree on the axis.
        hm0 ret = km1.A(new ScrollSemanticsElement(this.e, this.f), this.e, this.f ? yr0.Vertical : yr0.Horizontal, true, null, this.e.c, $composer).e(new ScrollingLayoutElement(this.e, this.f));
        $composer.q(false);
        return ret;
    }
}
