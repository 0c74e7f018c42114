/*
 * Packages the arguments of one composable call so the call can be replayed later as a
 * two-argument function of composer and flags. The constructor picks kind, and invoke switches on
 * it, casts the three stored objects back to that call's parameter types and calls the matching
 * composable. The roles of argument, owner and content differ by kind, so a constructor and its
 * switch case must stay in step.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class ComposableLambdaWrapper extends ArityLambda implements TwoArgFunction {
    public final int kind;
    /**
     * Roles per kind: for kinds 3 and 4, argument is the model and content the row colors; for
     * kind 5, argument is the View and content the layer values; for kind 2, content is the block
     * itself.
     */
    public final Object argument;
    public final Object content;
    public final Object owner;
    /**
     * The caller's changed bits, captured at construction and reused on every replay.
     */
    public final int changedFlags;

    /**
     * Kind 3 replays an item row.
     */
    public ComposableLambdaWrapper(ItemModel item, Callback onClick, RowColors colors, int changedFlags) {
        super(2);
        this.kind = 3;
        this.argument = item;
        this.owner = onClick;
        this.content = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        int changedFlags = this.changedFlags;
        Object content = this.content;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    CoreUtils.clickableContainer((Callback) owner, (StyleSpec) argument, (ComposableBlock) content, composer,
                            ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            case 1:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    ScopeComposables.scoped((ScopeOwner) owner, (ScopeArgument) argument, (ComposableBlock) content, composer,
                            ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            // Here 1 is ORed after propagate rather than before, and the block receives owner and
            // argument as its two inputs.
            case 2:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    ((ComposableBlock) content).renderWith(owner, argument, composer, ChangedFlags.propagate(changedFlags) | 1);
                    return unit;
                }
            case 3:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    ItemModel item = (ItemModel) argument;
                    Callback onClick = (Callback) owner;
                    RowColors colors = (RowColors) content;
                    int flags = ChangedFlags.propagate(changedFlags | 1);
                    // Kind 3 always passes EmptyModifier as the row's modifier, since this wrapper
                    // captures no modifier.
                    ContentHelpers.itemRow(item, onClick, EmptyModifier.INSTANCE, colors, composer, flags);
                    return unit;
                }
            case 4:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    OptionComposables.optionRow((OptionModel) argument, (Callback) owner, (RowColors) content, composer,
                            ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            case 5:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    SharedHelpers.viewHost((View) argument, (LayerValues) content, (Callback) owner, composer,
                            ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            case 6:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    ((ContentHolder) owner).provide(argument, (ComposableBlock) content, composer, ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            case 7:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    ((SaveableHolder) owner).provide(argument, (ComposableBlock) content, composer, ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            case 8:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    SharedHelpers.hostContent((HostModel) owner, (UiModifier) argument, (TwoArgFunction) content, composer,
                            ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
            default:
                {
                    ComposerState composer = (ComposerState) composerValue;
                    ((Number) changedValue).intValue();
                    KeyedEffect effect = (KeyedEffect) owner;
                    Object[] keys = (Object[]) argument;
                    // The keys are copied with Arrays.copyOf before the call, so the effect
                    // receives a fresh array of the same length rather than the stored one.
                    effect.runWithKeys(Arrays.copyOf(keys, keys.length), (SuspendBlock) content, composer,
                            ChangedFlags.propagate(changedFlags | 1));
                    return unit;
                }
        }
    }

    /**
     * Kind 2 replays a block that takes owner and argument as its inputs.
     */
    public ComposableLambdaWrapper(ComposableBlock block, Object owner, Object argument, int changedFlags) {
        super(2);
        this.kind = 2;
        this.content = block;
        this.owner = owner;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaWrapper(OptionModel option, Callback onClick, RowColors colors, int changedFlags) {
        super(2);
        this.kind = 4;
        this.argument = option;
        this.owner = onClick;
        this.content = colors;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaWrapper(View view, LayerValues layerValues, Callback callback, int changedFlags) {
        super(2);
        this.kind = 5;
        this.argument = view;
        this.content = layerValues;
        this.owner = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for kinds that have no dedicated constructor. The caller supplies kind, and
     * invoke casts the function stored as content to whatever type that case needs, such as a
     * block, a two-argument function or a suspend block. A mismatched kind therefore fails with
     * ClassCastException on replay.
     */
    public ComposableLambdaWrapper(Object owner, Object argument, ThreeArgFunction function, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.content = function;
        this.changedFlags = changedFlags;
    }
}
