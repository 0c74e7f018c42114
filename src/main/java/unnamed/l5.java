/*
 * Small Compose factories for the Java bodies: composable lambdas, card colours, a picker icon and
 * packed colours.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colour helpers. */
public final class l5 {
    private l5() {
    }

    /** rememberComposableLambda(key, block) over a Java body. */
    public static bl J(int key, Object block, ComposerAdapter composer) {
        return new bl(ComposeHelpers.composableLambda(key, block, composer));
    }

    /** CardDefaults.cardColors(containerColor). */
    public static CardColorValues m(long containerColor, ComposerAdapter composer) {
        return new CardColorValues(PickerCompose.cardColors(containerColor, composer.composer, 0));
    }

    /** The icon of the "files and folders" mode. */
    public static ImageVectorValue y() {
        return new ImageVectorValue(PickerIcons.getFilesAndFolders());
    }

    /** Color(argb) as its packed value. */
    public static long c(long argb) {
        // The ARGB value sits in the low 32 bits, so c(0xFF000000L) yields the same packed value
        // as oi.b, black.
        return ColorKt.Color(argb);
    }
}
