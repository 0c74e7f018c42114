/*
 * Provides the app's byte-size formatter and Java bridges to IconButton, LaunchedEffect and
 * BoxWithConstraints, plus prebuilt icon and label lambdas created once at class load.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lanriLio.R;

import java.util.Locale;

/**
 * The app's size formatter (D), material3 IconButton (m), LaunchedEffect (o) and the picker's
 * icon and label bodies: d, f sort menu icons, e "up", g "Cancel", h "Done", j "Grant access".
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class yq1 {
    // Icon bodies take two arguments because IconButton content has no scope; d and f use the same
    // icon under different keys.
    public static final bl d = iconBody(-1050000001, 0);
    public static final bl e = iconBody(-1050000002, 1);
    public static final bl f = iconBody(-1050000003, 0);
    // Label bodies take a scope as their first argument, matching button row content.
    public static final bl g = labelBody(-1050000004, R.string.action_cancel);
    public static final bl h = labelBody(-1050000005, R.string.action_done);
    public static final bl j = labelBody(-1050000006, R.string.picker_permission_grant);

    private yq1() {
    }

    private static bl iconBody(int key, int icon) {
        return new bl(key, (r50) (composer, changed) -> {
            PickerLabels.icon(icon, ((ComposerAdapter) composer).composer, 0);
            return Unit.INSTANCE;
        }, false);
    }

    private static bl labelBody(int key, int id) {
        return new bl(key, (s50) (scope, composer, changed) -> {
            PickerLabels.label(id, ((ComposerAdapter) composer).composer, 0);
            return Unit.INSTANCE;
        }, false);
    }

    /** A byte count as text: "512 B", "1.5 KB", "2.0 MB", "1.2 GB" (1024 steps). */
    public static String D(long bytes) {
        // Anything below 1024, negatives included, prints as whole bytes: -5 gives "-5 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        do {
            value /= 1024.0;
            unit++;
        } while (value >= 1024.0 && unit < units.length - 1);
        // Locale.ROOT keeps the decimal point a dot on every device; 1536 gives "1.5 KB".
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content); defaults bits as its parameters (0
     * onClick, 1 modifier, 2 enabled, 3 colors, 4 interactionSource).
     */
    public static void m(n50 onClick, Modifier modifier, boolean enabled, Object colors, bl content, ComposerAdapter composer, int changed, int defaults) {
        // 0x18 sets bits 3 and 4, so colors and interactionSource, the two nulls passed, take
        // their defaults.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, (Function2) content, composer.composer, 0, defaults | 0x18);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void o(Object key1, Object key2, r50 block, ComposerAdapter composer) {
        // The block starts on entering composition and is cancelled and relaunched when key1 or
        // key2 changes.
        EffectsKt.LaunchedEffect(key1, key2, block, composer.composer, 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content); a null modifier or alignment keeps the default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Modifier modifier, androidx.compose.ui.Alignment contentAlignment, bl content, ComposerAdapter composer, int changed) {
        // Bit 0 or bit 1 is set for a null modifier or alignment, and bit 2 always, so
        // propagateMinConstraints keeps its default false.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, (kotlin.jvm.functions.Function3) content, composer.composer, 0,
                (modifier == null ? 1 : 0) | (contentAlignment == null ? 2 : 0) | 4);
    }
}
