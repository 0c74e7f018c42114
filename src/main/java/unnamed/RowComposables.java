package unnamed;

/** Label rows: a label with a value, a label that runs an action (restarted by ScreenContentLambda 0 and 1). */
public final class RowComposables {
    private RowComposables() {
    }

    /** The label, then its value at the row's end. */
    public static void textRow(String label, String value, ComposerAdapter composer, int changed) {
        composer.U(-1482631390);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.z()) {
            composer.N();
        } else {
            RowBridges.textRow(label, value, composer.composer, 0);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(label, 0, value);
        }
    }

    /** The label as a row that runs action when clicked. */
    public static void actionRow(String label, Callback action, ComposerAdapter composer, int changed) {
        composer.U(-1482584127);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.z()) {
            composer.N();
        } else {
            RowBridges.actionRow(label, action, composer.composer, 0);
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(label, 1, action);
        }
    }
}
