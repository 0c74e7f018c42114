/*
 * Captures PermissionRationale's arguments so the composable can be called again with them; f uses
 * the stored changed mask, not its own second argument.
 */
package unnamed;

import kotlin.Unit;

/** PermissionRationale's restart lambda. */
public final class PermissionRationaleRestart implements r50 {
    private final hm0 modifier;
    private final n50 onRequest;
    private final int changed;

    public PermissionRationaleRestart(hm0 modifier, n50 onRequest, int changed) {
        this.modifier = modifier;
        this.onRequest = onRequest;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // ORs 1 into the captured mask before calling again, as Compose restart lambdas do.
        FilePickerUtils.PermissionRationale(this.changed | 1, (ComposerAdapter) composer, onRequest, modifier);
        return Unit.INSTANCE;
    }
}
