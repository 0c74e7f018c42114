/*
 * Replays a button call with the captured content, click callback, modifier, enabled state,
 * interaction state and padding.
 */
package unnamed;

public final class ContentLambda extends ArityLambda implements TwoArgFunction {
    public final ComposableBlock content;
    public final Callback onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final InteractionState interactionState;
    public final PaddingSpec padding;

    public ContentLambda(ComposableBlock content, Callback onClick, UiModifier modifier, boolean enabled, InteractionState interactionState, PaddingSpec padding, int changed) {
        super(2);
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionState = interactionState;
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ComposerState composer = (ComposerState) obj;
        ((Number) obj2).intValue();
        // The replay flags are fixed at ChangedFlags.propagate(7), whatever the incoming value,
        // which is only unboxed.
        ButtonComposables.button(content, onClick, modifier, enabled, interactionState, padding, composer, ChangedFlags.propagate(7));
        return VoidResult.INSTANCE;
    }
}
