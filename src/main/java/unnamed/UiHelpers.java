/*
 * Formats sizes and durations as short strings and adapts IconButton for the Java composables.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;

import java.util.Locale;

/** Size and duration texts, and material3 IconButton, as UnpackStatusRow calls them. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** A byte count: "512 B", "1.5 KB", "2.0 MB" ({@link yq1#D}). */
    public static String formatBytes(long bytes) {
        return yq1.D(bytes);
    }

    /** A duration in ms: "4.2 s", "3 m 07 s", "1 h 05 m". */
    public static String formatDuration(long millis) {
        // The whole seconds choose the format: 4200 ms gives 4.2 s; 187000 ms is 187 s, so 3 m 07
        // s; 3900000 ms is 3900 s, so 1 h 05 m. Locale.ROOT keeps a dot as the decimal separator.
        long seconds = millis / 1000L;
        if (seconds < 60L) {
            return String.format(Locale.ROOT, "%.1f s", millis / 1000.0);
        }
        if (seconds < 3600L) {
            return String.format(Locale.ROOT, "%d m %02d s", seconds / 60L, seconds % 60L);
        }
        return String.format(Locale.ROOT, "%d h %02d m", seconds / 3600L, seconds / 60L % 60L);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content); defaults bits as its parameters (0
     * onClick, 1 modifier, 2 enabled, 3 colors, 4 interactionSource).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void iconButton(Action0 onClick, Modifier modifier, boolean enabled, Object colors, ComposableContent content, ComposerAdapter composer,
            int changed, int defaults) {
        // A set enabled bit forces enabled to true, so defaults 4 with enabled false still enables
        // the button; ORing in 0x18 sets bits 3 and 4, so colors and interactionSource take
        // IconButton's defaults, in line with the nulls passed.
        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onClick, modifier, (defaults & 4) != 0 || enabled, null, null, content, composer.composer, 0, defaults | 0x18);
    }
}
