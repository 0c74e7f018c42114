/*
 * Holds the arguments of a composable body. Each call either passes them to ka0.a with the
 * modifier wrapped, or calls N() instead.
 */
package unnamed;

import kotlin.Unit;

/**
 * A composable lambda whose fields are set once by the constructor and read on every call to f.
 */
public final class ExposedDropdownMenuContent extends wc0 implements r50 {
    public final hm0 modifier;
    public final wn0 colors;
    public final boolean enabled;
    public final ScrollStateValue styleProvider;
    public final i81 shape;
    public final MutableStateValue interactionSource;
    public final uy sliderState;
    public final long size;
    public final float alpha;
    public final bl measureScope;

    /**
     * The constructor takes sliderState first, unlike the field order, so callers must follow this
     * signature rather than the fields.
     */
    public ExposedDropdownMenuContent(uy sliderState, hm0 modifier, boolean enabled, wn0 colors, MutableStateValue interactionSource, ScrollStateValue styleProvider, i81 shape, long size, float alpha, bl measureScope) {
        super(2);
        this.sliderState = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.styleProvider = styleProvider;
        this.shape = shape;
        this.size = size;
        this.alpha = alpha;
        this.measureScope = measureScope;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // When the low two bits of changed equal 2 and z() returns true, drawing is skipped and
        // N() is called instead.
        if ((((Number) changed).intValue() & 3) != 2 || !((ComposerAdapter) composer).z()) {
            // The modifier is wrapped with sliderState i, j and enabled before being passed on
            // with the other arguments.
            ka0.a(androidx.compose.ui.layout.a.b(this.modifier, new ph(2, this.sliderState.i, this.sliderState.j, this.enabled)), this.colors, this.interactionSource, this.styleProvider, this.shape, this.size, this.alpha, this.measureScope, (ComposerAdapter) composer, 384);
        } else {
            ((ComposerAdapter) composer).N();
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
