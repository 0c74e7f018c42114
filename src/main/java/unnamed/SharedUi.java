/*
 * Builds the three About cards' column contents once, at class load, each from an
 * AboutScreenContent variant; ComposeUtils supplies the inherited helpers.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The About cards' column bodies, and (from {@link ComposeUtils}) equality and HorizontalDivider, for the Java composables. */
public final class SharedUi extends ComposeUtils {
    /** The About header card's content: {@link AboutScreenContent} variant 13. */
    public static final Object headerCardContent = columnContent(13);
    /** The About formats card's content: variant 4. */
    public static final Object formatsCardContent = columnContent(4);
    /** The About credits card's content: variant 8. */
    public static final Object creditsCardContent = columnContent(8);

    private SharedUi() {
    }

    /** A card (ColumnScope) content running an {@link AboutScreenContent} column body. */
    private static Object columnContent(int variant) {
        AboutScreenContent body = new AboutScreenContent(variant);
        // The card passes its scope untyped; it is cast to ColumnScope and wrapped in
        // ColumnContentScope before the body runs with the same composer and flags.
        TernaryFunction content = (scope, composer, changed) -> body.invoke(new ColumnContentScope((ColumnScope) scope), composer, changed);
        // Adding the variant to a fixed base gives each card its own group key, so 13, 4 and 8
        // never collide; the lambda is created tracked.
        return ComposableLambdaKt.composableLambdaInstance(0x4ab00000 + variant, true, ComposerAdapter.lambda(content));
    }
}
