/*
 * Observable slider model holding a value within range, tick fractions derived from steps, and
 * track and thumb widths in pixels. setValue clamps the value and snaps it to the ticks before
 * storing it. drag accumulates deltas in the fraction cell and snaps that position between the
 * thumb-half bounds of the track. It then maps the position onto range and passes the result to
 * onValueChange or, when there is no listener, to setValue.
 */
package unnamed;

public final class SliderState {
    public final SliderAccessibility semantics;
    public final IndexedCallback gestureHandler;
    public Action1 onValueChange;
    public final IntCell trackWidth;
    public final FloatCell thumbWidth;
    public final FloatCell value;
    public final FloatCell fraction;
    public final FloatCell pendingOffset;
    public final StateCell pressed;
    public final float[] tickFractions;
    public final int steps;
    public final FloatBounds range;
    public final InteractionTracker interactionSource;
    public boolean isDragging;
    public final FloatCell offsetDelta;

    public SliderState(float initialValue, final int steps, final FloatBounds range) {
        this.steps = steps;
        this.range = range;
        this.value = FloatStates.create(initialValue);
        final float[] fractions;
        if (steps == 0) {
            fractions = new float[0];
        } else {
            // Evenly spaced tick positions including both ends
            final int count = steps + 2;
            fractions = new float[count];
            for (int index = 0; index < count; index++) {
                // There are steps + 1 equal intervals; e.g. steps 3 gives 0, 0.25, 0.5, 0.75 and
                // 1.
                fractions[index] = (float) index / (steps + 1);
            }
        }
        this.tickFractions = fractions;
        this.trackWidth = IntStates.create(0);
        this.pendingOffset = FloatStates.create(0.0f);
        this.thumbWidth = FloatStates.create(0.0f);
        this.pressed = StateFactory.mutableState(Boolean.FALSE, Defaults.equalityPolicy);
        this.gestureHandler = new IndexedCallback(3, this);
        final FloatBounds bounds = this.range;
        final float start = bounds.start;
        final float span = bounds.end - start;
        // A zero-width range gives 0 instead of dividing by zero.
        this.fraction = FloatStates.create(MathUtil.lerp(0.0f, 0.0f,
                MathUtil.coerceIn(span == 0.0f ? 0.0f : (initialValue - start) / span, 0.0f, 1.0f)));
        this.offsetDelta = FloatStates.create(0.0f);
        this.semantics = new SliderAccessibility(this);
        this.interactionSource = new InteractionTracker();
    }

    public final void setValue(final float value) {
        final FloatBounds range = this.range;
        final float start = range.start;
        final float end = range.end;
        final float snapped = SliderMath.snapToTick(MathUtil.coerceIn(value, start, end), this.tickFractions, start, end);
        this.value.set(snapped);
    }

    public final float currentFraction() {
        final FloatBounds range = this.range;
        final float start = range.start;
        final float end = range.end;
        // The stored value is clamped before it is normalised, so an out-of-range value reads as 0
        // or 1. E.g. range 10..20 with value 15 gives 0.5.
        final float clamped = MathUtil.coerceIn(this.value.get(), start, end);
        final float span = end - start;
        return MathUtil.coerceIn(span == 0.0f ? 0.0f : (clamped - start) / span, 0.0f, 1.0f);
    }

    public final void drag(final float delta) {
        final float trackSize = this.trackWidth.get();
        final FloatCell thumbWidth = this.thumbWidth;
        // Positions run from half a thumb width to the track width minus half a thumb width. maxPx
        // is floored at 0 and minPx is capped at maxPx, so the two bounds never cross. E.g. track
        // 200 with thumb 20 gives 10..190.
        final float maxPx = Math.max(trackSize - thumbWidth.get() / 2.0f, 0.0f);
        final float minPx = Math.min(thumbWidth.get() / 2.0f, maxPx);
        final FloatCell fraction = this.fraction;
        final float moved = fraction.get() + delta;
        final FloatCell offsetDelta = this.offsetDelta;
        // offsetDelta is folded in once and then cleared, so it affects only this drag step.
        fraction.set(offsetDelta.get() + moved);
        offsetDelta.set(0.0f);
        final float snapped = SliderMath.snapToTick(fraction.get(), this.tickFractions, minPx, maxPx);
        final FloatBounds range = this.range;
        final float start = range.start;
        final float end = range.end;
        final float span = maxPx - minPx;
        // E.g. bounds 10..190, snapped 100 and range 0..1 give 0.5. While track and thumb are
        // still 0, the span is 0 and the value becomes range.start.
        final float newValue = MathUtil.lerp(start, end, MathUtil.coerceIn(span == 0.0f ? 0.0f : (snapped - minPx) / span, 0.0f, 1.0f));
        // A value equal to the stored one causes no callback and no write.
        if (newValue == this.value.get()) {
            return;
        }
        final Action1 onValueChange = this.onValueChange;
        // With a listener the value cell is left untouched. Only without one is the cell written,
        // through setValue, so that clamping and snapping still apply.
        if (onValueChange != null) {
            onValueChange.invoke(newValue);
            return;
        }
        this.setValue(newValue);
    }
}
