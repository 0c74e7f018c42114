/*
 * Emits a box node that centers its content and, only when expanded is true, puts a checkbox there
 * showing enabled, with a change callback built from onClick. The three values are fixed at
 * construction and read on each composition. The flags in the second argument and the composer's
 * skipping state decide whether the box is emitted or the group skipped.
 */
package unnamed;

import kotlin.Unit;

public final class OptionalContentBox implements SuspendFunction2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final NullaryFunction $onClick;

    public OptionalContentBox(boolean expanded, boolean enabled, NullaryFunction onClick) {
        this.$expanded = expanded;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Flags & 3 equal to 2 on a skipping composer skip the whole box; flags 0, 1 or 3 always
        // emit it.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            UiModifier modifier = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 24.0f);
            BoxPolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            // Emit the box layout node
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, UiNodeSetters.setMeasurePolicy, policy);
            Updaters.set(composer, UiNodeSetters.setLocals, locals);
            SharedLambda keyHashSetter = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !SharedUi.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeInternals.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Updaters.set(composer, UiNodeSetters.setModifier, materialized);
            // The two branches open replace groups under different keys, so switching expanded
            // swaps the group's contents instead of reusing the checkbox slots.
            if (this.$expanded) {
                composer.startReplaceGroup(-1679230191);
                NullaryFunction onClick = this.$onClick;
                boolean changed = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                // The callback adapter is rebuilt only when onClick changes or the slot is still
                // empty; otherwise the remembered instance is reused, and the checkbox receives
                // the same callback object.
                if (changed || remembered == SlotMarkers.EMPTY) {
                    remembered = new CallbackAdapter(2, onClick);
                    composer.updateRememberedValue(remembered);
                }
                Toggles.checkbox(this.$enabled, (SuspendBlock) remembered, null, false, null, composer, 0);
            } else {
                composer.startReplaceGroup(-546328047);
            }
            // Closes whichever replace group a branch opened and must come before end(true), which
            // closes the box node.
            composer.end(false);
            composer.end(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
