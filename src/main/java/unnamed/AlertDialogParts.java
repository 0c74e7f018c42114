/*
 * Builds chip-style composables and three padding presets for an alert dialog. Chip draws a
 * surface around a remembered content block. ChipLayout hands its slots and colors to ChipSurface,
 * which wraps them in a clickable container, and ChipIcon emits a single layout node for its
 * content. Each composable opens a composer group and skips its body when the changed-flags show
 * nothing new; otherwise it renders. After endGroup it stores a restart lambda holding its
 * original arguments, so the composer can re-run just that call.
 */
package unnamed;

public abstract class AlertDialogParts {
    /**
     * Equal 24f padding on every side, built eagerly, unlike the two presets assigned in the
     * static block.
     */
    public static final PaddingSpec DefaultPadding = new PaddingSpec(24f, 24f, 24f, 24f);

    public static final PaddingSpec CompactPadding;

    public static final PaddingSpec WidePadding;

    static {
        androidx.compose.foundation.layout.b.b(16f, 7);
        // The compact and wide presets differ only in the first argument to the layout helper, 16f
        // against 24f.
        CompactPadding = androidx.compose.foundation.layout.b.b(16f, 7);
        WidePadding = androidx.compose.foundation.layout.b.b(24f, 7);
    }

    /**
     * Renders the chip body inside a surface. Argument flags are packed three bits per argument
     * across dirty and dirty1; each changed check adds 4 to its slot when the value differs and 2
     * when it does not.
     */
    public static final void Chip(
        ComposableBlock content,
        UiModifier modifier,
        TwoArgFunction firstSlot,
        TwoArgFunction secondSlot,
        ShapeSpec shape,
        long containerColor,
        long firstColor,
        long secondColor,
        long thirdColor,
        long fourthColor,
        ComposerState composer,
        int changed) {
        composer.startGroup(1522575799);
        // Bit flags recording which arguments changed.
        int dirty = changed | 0x30 | (composer.changed(null) ? 256 : 128) | (composer.changed(firstSlot) ? 2048 : 1024)
                | (composer.changed(secondSlot) ? 16384 : 8192) | (composer.changedInstance(shape) ? 131072 : 65536)
                | (composer.changedLong(containerColor) ? 1048576 : 524288) | (composer.changedFloat(0.0F) ? 8388608 : 4194304)
                | (composer.changedLong(firstColor) ? 67108864 : 33554432) | (composer.changedLong(secondColor) ? 536870912 : 268435456);
        int dirty1 = (composer.changedLong(thirdColor) ? 4 : 2) | (composer.changedLong(fourthColor) ? 32 : 16);
        UiModifier usedModifier;
        // Skips only when bit 0 of dirty is clear and every slot in both words carries its 2 bit,
        // so dirty masked with 0x12492493 must equal 0x12492492 (306783378) and dirty1 & 0x13 must
        // equal 0x12. The 0x30 ORed in above marks slot 1 unchanged in advance. Any changed
        // argument, or a set bit 0, falls through to rendering.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipGroup();
            usedModifier = modifier;
        } else {
            // The content lambda is remembered under a fixed key, so the same block object is
            // reused across recompositions; it captures both slots, the four colors and the
            // content.
            ComposableBlock surfaceContent = ComposableSupport.rememberBlock(-2126308228,
                    new ChipContentLambda(firstSlot, secondSlot, secondColor, thirdColor, fourthColor, firstColor, content), composer);
            int shifted = dirty >> 12;
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // Flags for surface are rebuilt from dirty. Shifting by 12 moves the shape slot (bits
            // 16-18) to bits 4-6 and the container color slot (bits 19-21) to bits 7-9. dirty >> 9
            // moves the float slot (bits 22-24) to bits 13-15, and 0xc00006 fills the remaining
            // fixed slots.
            SurfaceComposables.surface(defaultModifier, shape, containerColor, 0L, 0.0F, surfaceContent, composer,
                    shifted & 0x380 | (shifted & 0x70 | 0xc00006) | dirty >> 9 & 0xe000, 104);
            usedModifier = defaultModifier;
        }
        // endGroup yields a scope only when the group can be restarted; the restart lambda keeps
        // the caller's changed value, not the computed dirty bits.
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new ChipRestartLambda(content, usedModifier, firstSlot, secondSlot, shape, containerColor,
                    firstColor, secondColor, thirdColor, fourthColor, changed);
        }
    }

    /**
     * Emits one layout node whose child is content, using a measurer that is created once and kept
     * in the composer's remembered slot.
     */
    public static final void ChipIcon(ComposableBlock content, ComposerState composer, int changed) {
        composer.startGroup(586821353);
        // Skips when (changed & 0x93) equals 0x92, that is, when bit 0 is clear and bits 1, 4 and
        // 7 are all set.
        if ((changed & 0x93) == 146 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that was never written, so the measurer is created on first
            // composition and reused afterwards.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new MeasurePolicyVariant(7);
                composer.updateRememberedValue(remembered);
            }
            LayoutMeasurer measurer = (LayoutMeasurer) remembered;
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeInfo.INSTANCE.getClass();
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            // While inserting, a fresh node comes from the factory; otherwise the existing node at
            // this position is reused and only updated below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ApplierUpdates.update(composer, UiNodeSetters.SET_MEASURER, measurer);
            ApplierUpdates.update(composer, UiNodeSetters.SET_LOCALS, locals);
            KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
            // The key hash is pushed only on insert or when the remembered value differs, which
            // avoids calling the setter again on each recomposition.
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ApplierUpdates.update(composer, UiNodeSetters.SET_MODIFIER, materialized);
            content.render(composer, 6);
            // Closes the node opened by startNode; content must render between the two calls so
            // that its nodes become children of this one.
            composer.endNode(true);
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new BlockRestartLambda(content, changed, 0);
        }
    }

    public static final void ChipLayout(Callback onClick, ComposableBlock content, UiModifier modifier, TwoArgFunction firstSlot,
            TwoArgFunction secondSlot, TwoArgFunction thirdSlot, ShapeSpec shape, long firstColor, long secondColor,
            long thirdColor, long fourthColor, StyleSpec textStyle, ComposerState composer, int changed, int changed1) {
        composer.startGroup(-919826268);
        int dirty;
        // Each block asks the composer only when the caller left that argument's slot at zero; a
        // nonzero slot keeps the caller's bits. For example, if changed carries 4 in bits 1-2,
        // onClick is not compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(firstSlot) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(secondSlot) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(thirdSlot) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(shape) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedLong(firstColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedLong(secondColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedLong(thirdColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedLong(fourthColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedFloat(0.0F) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(textStyle) ? 2048 : 1024) : dirty1;
        // Same skip rule as Chip: bit 0 must be clear and every slot's 2 bit set in both words.
        // dirty2 covers thirdColor, fourthColor, the float and textStyle.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // ChipSurface's flags are moved from this call's slots. dirty & 0xe keeps onClick in
            // slot 0, dirty >> 3 & 0x70 moves modifier from bits 7-9 to bits 4-6, and dirty2 >> 3
            // & 0x380 moves textStyle from bits 10-12 to bits 7-9. 0xc00 fills the content slot,
            // so ChipSurface does not compare the remembered block itself.
            ChipSurface(onClick, modifier, textStyle, ComposableSupport.rememberBlock(-1852840226,
                    new ChipLayoutContentLambda(secondSlot, thirdSlot, shape, firstColor, secondColor, thirdColor, fourthColor, firstSlot, content), composer),
                    composer, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new ChipLayoutRestartLambda(onClick, content, modifier, firstSlot, secondSlot, thirdSlot, shape,
                    firstColor, secondColor, thirdColor, fourthColor, textStyle, changed, changed1, 0);
        }
    }

    public static final void ChipSurface(Callback onClick, UiModifier modifier, StyleSpec textStyle, ComposableBlock content, ComposerState composer, int changed) {
        composer.startGroup(-1922902937);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(textStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // Modifier and content travel inside the remembered block. textStyle's slot shifts
            // from bits 7-9 to bits 4-6, and 0x180 presets the block's slot to a nonzero value.
            CoreUtils.clickableContainer(onClick, textStyle, ComposableSupport.rememberBlock(905289008, new ChipSurfaceContentLambda(modifier, content), composer),
                    composer, dirty >> 3 & 0x70 | (dirty & 0xe | 0x180));
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.restartBlock = new ChipSurfaceRestartLambda(onClick, modifier, textStyle, content, changed, 0);
        }
    }
}
