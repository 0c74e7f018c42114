/*
 * Builds the start button's label lambdas once at class load, one per selection kind, each with
 * its own key; h and j show the same string but stay separate instances.
 */
package unnamed;

import com.lanriLio.R;

import kotlin.Unit;

/** The start-button labels by selection kind: h files and folders, i folder, j files; a_2 a row's start arrangement. */
public final class uk0 {
    public static final bl h = label(-1060000001, R.string.action_convert);
    public static final bl i = label(-1060000002, R.string.action_convert_folder);
    public static final bl j = label(-1060000003, R.string.action_convert);
    /** Arrangement.Start of a row (UnpackedFilesSection's header). */
    public static final ArrangementValue a_2 = new ArrangementValue(3);

    private uk0() {
    }

    private static bl label(int key, int id) {
        // The three-argument shape lets the label sit in a button's row content.
        return new bl(key, (s50) (scope, composer, changed) -> {
            PickerLabels.label(id, ((ComposerAdapter) composer).composer, 0);
            return Unit.INSTANCE;
        }, false);
    }
}
