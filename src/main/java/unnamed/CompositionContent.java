/*
 * Holds a modifier, a fraction, a color and two bit masks so that, when invoked with a composer,
 * it forwards them all to va0.f and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionContent extends wc0 implements r50 {
    public final long color;
    public final int defaultBits;
    public final float fraction;
    public final hm0 modifier;
    public final int changedBits;

    public CompositionContent(hm0 modifier, float fraction, long color, int changedBits, int defaults) {
        super(2);
        this.modifier = modifier;
        this.fraction = fraction;
        this.color = color;
        this.changedBits = changedBits;
        this.defaultBits = defaults;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The stored mask always gets its low bit set before going through ba0.v, and the incoming
        // changed value is read as a Number and then dropped.
        va0.f(this.modifier, this.fraction, this.color, (ComposerAdapter) composer, ba0.v(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
