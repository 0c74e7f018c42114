/*
 * Builds the About screen's lazy-list content once, at construction, as nine composable items. It
 * adds them in order each time the LazyColumn runs its content block.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * The items of a LazyColumn (a LazyListScope block). Kind 0: the About screen, whose items are
 * the {@link AboutScreenContent} item bodies: a top gap, the header card, the app-info card,
 * what it is, the formats card, how it works, requirements, the credits card, a bottom gap.
 */
public final class ListContent implements SuspendBlock {
    /**
     * Each number is an AboutScreenContent variant, and the array order is the display order, so
     * reordering the array reorders the screen.
     */
    private static final int[] ABOUT_ITEMS = {12, 1, 2, 3, 5, 6, 7, 9, 10};

    public final int kind;
    private final Object[] items;

    public ListContent(int kind) {
        this.kind = kind;
        // The items are created here rather than in invoke, so every run of the list block reuses
        // the same lambda instances.
        items = new Object[ABOUT_ITEMS.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = itemContent(ABOUT_ITEMS[i]);
        }
    }

    /** Lazy item content running an {@link AboutScreenContent} item body. */
    private static Object itemContent(int variant) {
        AboutScreenContent body = new AboutScreenContent(variant);
        TernaryFunction content = (scope, composer, changed) -> body.invoke(new ItemScope((LazyItemScope) scope), composer, changed);
        // The key is offset by the variant, so each of the nine lambdas gets its own key.
        return ComposableLambdaKt.composableLambdaInstance(0x4ab10000 + variant, true, ComposerAdapter.lambda(content));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        for (Object item : items) {
            // With a null key and a null content type, items are identified by position; the set
            // of items never changes.
            list.item(null, null, (kotlin.jvm.functions.Function3) item);
        }
        return Unit.INSTANCE;
    }
}
