/*
 * Builds a vector painter from an ImageVectorValue spec and draws it in a box with an optional
 * tint and description semantics. Icon resolves defaulted arguments and remembers a painter keyed
 * on spec.j and the density, then hands that painter to drawPainter. drawPainter remembers a
 * colour filter built from the tint, adds description semantics and picks a size modifier. Both
 * methods fold per-argument comparison results into a changed bit set. When those bits and
 * composer.z() allow, the body is not run, and either way each method ends by storing a restart
 * object in the scope returned by composer.s().
 */
package unnamed;

/**
 * Draws a vector icon from an ImageVectorValue spec. Bit 4 of defaultMask means modifier was not supplied, and
 * bit 8 means tint was not supplied.
 */
public abstract class ComposeIcons {

    /**
     * Fallback size modifier that drawPainter uses when the painter's size equals the sentinel
     * value or is infinite on both axes.
     */
    public static final hm0 defaultSize = androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, 24.0F);

    public static final void Icon(ImageVectorValue spec, String description, hm0 modifier, long tint, ComposerAdapter composer, int maxWidth, int defaultMask) {
        composer.U(-126890956);
        // The spec slot is always compared, whatever maxWidth holds. Each argument owns a
        // three-bit slot (0x6, 0x30, 0x380, 0x1c00), where 2, 16, 128 and 1024 record a false
        // comparison result and 4, 32, 256 and 2048 record a true one.
        int changed = (composer.f(spec) ? 4 : 2) | maxWidth;
        if ((maxWidth & 0x30) == 0) {
            changed |= composer.f(description) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        hm0 rowSpec;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 0x180 so it is never compared; ModifierCompanion.INSTANCE is substituted
            // further down.
            changed |= 0x180;
            rowSpec = modifier;
        } else if ((maxWidth & 0x180) == 0) {
            rowSpec = modifier;
            changed |= composer.f(modifier) ? 256 : 128;
        } else {
            rowSpec = modifier;
        }
        int minHeight;
        // A defaulted tint (mask bit 8) is never compared and records 1024; those bits are cleared
        // again before drawPainter is called.
        if ((defaultMask & 8) == 0 && composer.e(tint)) {
            minHeight = 2048;
        } else {
            minHeight = 1024;
        }
        changed |= minHeight;
        // Example: maxWidth 0 with every comparison false gives 2|16|128|1024 = 1170, which passes
        // the 0x493 test. A single true comparison, or bit 0 set in maxWidth, breaks the test and
        // the body runs.
        if ((changed & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            // With bit 0 of maxWidth set and composer.y() false, no defaults are substituted, but
            // the tint slot is still cleared so that drawPainter compares the tint itself.
            if ((maxWidth & 1) != 0 && !composer.y()) {
                composer.N();
                if ((defaultMask & 8) != 0) {
                    changed &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    rowSpec = ModifierCompanion.INSTANCE;
                }
                if ((defaultMask & 8) != 0) {
                    // The default tint is field a of the oi read through composer.k(en.a).
                    // Clearing its slot bits makes drawPainter's 0xc00 check run its own
                    // comparison.
                    tint = ((oi) composer.k(en.a)).a;
                    changed &= ~0x1c00;
                }
            }
            composer.r();
            DensityScale density = (DensityScale) composer.k(DensityLocal.f);
            float specValue = spec.j;
            float densityValue = density.a();
            // spec.j goes into the upper 32 bits. Masking the density bits with 0xffffffffL stops
            // a negative bit pattern from sign-extending over them. Example: spec.j 1.0f with
            // density 2.0f gives 0x3F80000040000000.
            long packedSpec = Float.floatToRawIntBits(specValue);
            // both floats are packed into one long remember key
            boolean valuesChanged = composer.e(Float.floatToRawIntBits(densityValue) & 0xffffffffL | packedSpec << 32);
            Object rememberedValue = composer.I();
            // The painter is rebuilt only when that key changes or the slot is empty; otherwise
            // the stored painter is reused as is.
            if (valuesChanged || rememberedValue == SlotMarkers.EMPTY) {
                t60 builder = new t60();
                p90.p(builder, spec.f);
                float width = spec.b;
                float height = spec.c;
                long intrinsicSize = km1.d(density.x(width), density.x(height));
                float f2 = spec.d;
                float f3 = spec.e;
                // A NaN viewport dimension falls back to j91.d or j91.b of intrinsicSize
                // respectively, so a spec without viewport values uses its density-converted
                // dimensions.
                long viewportSize = km1.d(Float.isNaN(f2) ? j91.d(intrinsicSize) : f2, Float.isNaN(f3) ? j91.b(intrinsicSize) : f3);
                ym1 vectorPainter = new ym1(builder);
                String str = spec.a;
                long tintColor = spec.g;
                int blendMode = spec.h;
                sc colorFilter;
                // A spec colour of 16L leaves colorFilter null. Any other value builds an sc from
                // that colour and the spec's blend mode.
                if (tintColor != 16L) {
                    colorFilter = new sc(tintColor, blendMode, tc.a.a(tintColor, blendMode));
                } else {
                    colorFilter = null;
                }
                boolean autoMirror = spec.i;
                j91 size = new j91(intrinsicSize);
                vectorPainter.d.setValue(size);
                vectorPainter.e.setValue(autoMirror);
                sm1 vectorPainterState = vectorPainter.f;
                vectorPainterState.g.setValue(colorFilter);
                vectorPainterState.i.setValue(new j91(viewportSize));
                vectorPainterState.c = str;
                composer.b0(vectorPainter);
                rememberedValue = vectorPainter;
            }
            // Only the description, modifier and tint slots are forwarded. The painter slot gets
            // 8, and 8 & 6 is 0, so drawPainter compares the painter itself.
            drawPainter((ym1) rememberedValue, description, rowSpec, tint, composer,
                    changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            // The restart object captures rowSpec after any default substitution, together with
            // the original maxWidth and defaultMask.
            scope.d = new c80(spec, description, rowSpec, tint, maxWidth, defaultMask);
        }
    }

    /**
     * Draws an already built painter. The tint becomes a remembered colour filter, a non-null
     * description becomes remembered semantics, and the painter's size decides whether defaultSize
     * is applied. Arguments whose slot bits are zero in changedFlags are compared here.
     */
    public static final void drawPainter(ym1 vectorPainter, String description, hm0 modifier, long tint, ComposerAdapter composer, int changedFlags) {
        composer.U(-2142239481);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composer.h(vectorPainter) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.f(description) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composer.e(tint) ? 2048 : 1024;
        }
        if ((changed & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            if ((changedFlags & 1) != 0 && !composer.y()) {
                composer.N();
            }
            composer.r();
            // True when the tint slot records a true result (2048). It also asks composer.e(tint)
            // when the slot holds bits outside the 0xc00 pattern, for example 0x1000 ^ 0xc00 =
            // 0x1c00, which is greater than 2048. A slot of 1024 gives 1024 ^ 0xc00 = 2048, which
            // is not greater, so the stored filter is kept.
            boolean changedInstance = ((changed & 0x1c00) ^ 0xc00) > 2048 && composer.e(tint) || (changed & 0xc00) == 2048;
            Object rememberedValue = composer.I();
            kh1 empty = SlotMarkers.EMPTY;
            if (changedInstance || rememberedValue == empty) {
                // A tint equal to oi.g yields a null filter; any other tint gets an sc with blend
                // mode 5.
                rememberedValue = oi.c(tint, oi.g) ? null : new sc(tint, 5, tc.a.a(tint, 5));
                composer.b0(rememberedValue);
            }
            sc colorFilter = (sc) rememberedValue;
            composer.S(-2144891392);
            hm0 sizeModifier = ModifierCompanion.INSTANCE;
            hm0 semantics;
            if (description != null) {
                // Semantics are rebuilt only when the description slot reads 32 or the slot is
                // empty. A null description adds no semantics at all.
                boolean descriptionChanged = (changed & 0x70) == 32;
                Object semanticsBlock = composer.I();
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new z2(description, 1);
                    composer.b0(semanticsBlock);
                }
                semantics = n61.a(sizeModifier, false, (p50) semanticsBlock);
            } else {
                semantics = sizeModifier;
            }
            composer.q(false);
            // unspecified or infinite intrinsic size falls back to the default icon size
            if (!j91.a(vectorPainter.b(), 9205357640488583168L)) {
                long intrinsicSize = vectorPainter.b();
                // Only a size that is infinite on both axes falls back; one finite axis keeps the
                // painter's own size.
                if (Float.isInfinite(j91.d(intrinsicSize)) && Float.isInfinite(j91.b(intrinsicSize))) {
                    sizeModifier = defaultSize;
                }
            } else {
                sizeModifier = defaultSize;
            }
            // The size modifier is appended after the caller's modifier, then the painter and
            // filter are drawn through that chain, and the semantics are appended last.
            Boxes.a(androidx.compose.ui.draw.a.d(modifier.e(sizeModifier), vectorPainter, colorFilter).e(semantics), composer, 0);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new d80(vectorPainter, description, modifier, tint, changedFlags);
        }
    }
}
