/*
 * Holds prebuilt composable labels for the select-mode buttons and adapts BackHandler and two
 * material3 Card overloads for Java bodies. Card content and the labels are three-argument bl
 * lambdas, which fit where Card expects its scoped content.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.lanriLio.R;

/**
 * BackHandler (a), the clickable material3 Card (b), the folder icon (y) and the select-mode
 * screen's button labels (t, u folder icon + "Folder"; v "Grant access").
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class sr {
    // Each composable lambda needs its own key; the labels are built once at class load and shared
    // by every use.
    public static final bl t = new bl(-1040000001, (s50) (scope, composer, changed) -> {
        PickerLabels.iconLabel(R.string.action_select_folder, PickerIcons.getFolder(), ((ComposerAdapter) composer).composer, 0);
        return Unit.INSTANCE;
    }, false);
    // u is the same instance as t, so both buttons show one lambda under one key.
    public static final bl u = t;
    public static final bl v = new bl(-1040000003, (s50) (scope, composer, changed) -> {
        PickerLabels.label(R.string.picker_permission_grant, ((ComposerAdapter) composer).composer, 0);
        return Unit.INSTANCE;
    }, false);

    private sr() {
    }

    /** BackHandler(enabled, onBack); defaults bit 1 keeps enabled true. */
    public static void a(boolean enabled, n50 onBack, ComposerAdapter composer, int changed, int defaults) {
        // A defaults value with its lowest bit set forces enabled to true: a(false, onBack,
        // composer, 0, 1) still intercepts back.
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, composer.composer, 0, 0);
    }

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, content); defaults bits as Card's
     * parameters (0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7
     * interactionSource).
     */
    public static void b(n50 onClick, Modifier modifier, boolean enabled, Shape shape, CardColorValues colors, Object elevation, bl content, ComposerAdapter composer,
            int changed, int defaults) {
        // 0xe0 sets bits 5, 6 and 7, so elevation, border and interactionSource take their
        // defaults, matching the nulls passed.
        CardKt.Card(onClick, modifier, enabled, shape, colors == null ? null : colors.colors, null, null, null, (Function3) content, composer.composer, 0,
                defaults | 0xe0);
    }

    /** The filled folder icon. */
    public static ImageVectorValue y() {
        return new ImageVectorValue(PickerIcons.getFolder());
    }

    /**
     * Card(modifier, shape, colors, elevation, border, content); defaults bits as Card's
     * parameters (0 modifier, 1 shape, 2 colors, 3 elevation, 4 border).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Modifier modifier, Shape shape, CardColorValues colors, Object elevation, bl content, ComposerAdapter composer, int changed, int defaults) {
        // 0x18 defaults elevation and border, the two nulls passed; a null colors holder adds bit
        // 2 (4), so Card uses its default colours rather than null.
        CardKt.Card(modifier, shape, colors == null ? null : colors.colors, null, null, (Function3) content, composer.composer, 0,
                defaults | (colors == null ? 4 : 0) | 0x18);
    }
}
