package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colour helpers. */
public final class l5 {
    private l5() {
    }

    /** rememberComposableLambda(key, block) over a Java body. */
    public static bl J(int key, Object block, am composer) {
        return new bl(ComposeHelpers.composableLambda(key, block, composer));
    }

    /** CardDefaults.cardColors(containerColor). */
    public static eg m(long containerColor, am composer) {
        return new eg(PickerCompose.cardColors(containerColor, composer.composer, 0));
    }

    /** The icon of the "files and folders" mode. */
    public static j80 y() {
        return new j80(PickerIcons.getFilesAndFolders());
    }

    /** Color(argb) as its packed value. */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
