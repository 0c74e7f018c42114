/*
 * Supplies a RowPolicy for an arrangement and a vertical alignment during composition. The default
 * pair always gets one shared instance; any other pair gets a policy remembered in the composer,
 * which is rebuilt only when an input changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class RememberedValues {

    public static final RowPolicy defaultKey = new RowPolicy(FilePickerUtils.startArrangement, Alignments.defaultRowAlignment);

    public static final RowPolicy rememberPair(HorizontalArrangement arrangement, Alignment.Vertical alignment, UiComposer uiComposer, int changed) {
        // the default pair shares one cached policy instead of remembering a new one
        if (arrangement.equals(FilePickerUtils.startArrangement) && EqualityChecks.areEqual(alignment, Alignments.defaultRowAlignment)) {
            uiComposer.startReplaceGroup(-849160037);
            uiComposer.endGroup(false);
            return defaultKey;
        }
        uiComposer.startReplaceGroup(-849109166);

        // An argument counts as changed when its bits in changed mark it so (4 for arrangement, 32
        // for alignment), or when those bits leave it open and the composer reports a change.
        int dirty = ((changed & 0xe ^ 6) > 4 && uiComposer.changed(arrangement) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !uiComposer.changed(alignment)) && (changed & 0x30) != 32 ? 0 : 1);

        Object remembered = uiComposer.rememberedValue();
        // A changed argument or an empty slot makes a new RowPolicy; otherwise the remembered one
        // is reused.
        if (dirty != 0 || remembered == ComposerDefaults.EMPTY) {
            remembered = new RowPolicy(arrangement, alignment);
            uiComposer.updateRememberedValue(remembered);
        }

        RowPolicy rowPolicy = (RowPolicy) remembered;
        uiComposer.endGroup(false);
        return rowPolicy;
    }

}
