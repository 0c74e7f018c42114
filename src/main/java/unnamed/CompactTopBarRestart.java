/*
 * Captures every argument of a CompactTopBar call so that the composition can call it again on
 * recomposition. f re-enters CompactTopBar with the composer it is handed and the stored values.
 * Nothing is recomputed between calls.
 */
package unnamed;

import kotlin.Unit;

/** CompactTopBar's (the picker's top app bar) restart lambda. */
public final class CompactTopBarRestart implements r50 {
    private final bl title;
    private final hm0 modifier;
    private final r50 navigation;
    private final s50 actions;
    private final lj1 colors;
    private final float height;
    private final DpValue contentHeight;
    private final int changed;
    private final int defaults;

    public CompactTopBarRestart(bl title, hm0 modifier, r50 navigation, s50 actions, lj1 colors, float height, DpValue contentHeight, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.navigation = navigation;
        this.actions = actions;
        this.colors = colors;
        this.height = height;
        this.contentHeight = contentHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The composer must be a ComposerAdapter, as ComposerAdapter.s supplies; a raw runtime
        // Composer fails this cast. The flags come from the captured call with bit 0 set, not from
        // the changed argument of f.
        FilePickerUtils.CompactTopBar(title, modifier, navigation, actions, colors, height, contentHeight, (ComposerAdapter) composer, this.changed | 1,
                defaults);
        return Unit.INSTANCE;
    }
}
