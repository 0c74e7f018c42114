/*
 * A three-argument composable body that draws AboutAppInfo with the captured context, whatever
 * scope and flags it receives.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * A card body that needs the Context. Kind 1: the About screen's app-info card
 * ({@link AboutCardsKt#AboutAppInfo}).
 */
public final class ContextContent implements TernaryFunction {
    public final int kind;
    private final Context context;

    public ContextContent(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer must be a ComposerAdapter. Its runtime composer is passed on with flags 0
        // for every kind.
        AboutCardsKt.AboutAppInfo(context, ((ComposerAdapter) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
