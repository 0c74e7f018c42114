/*
 * Passes the same composer, setter and value straight on to Updaters.set.
 */
package unnamed;

/** Updater.set as the progress card calls it: applies a node property when inserting or changed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ComposerAdapter composer, TwoArgFunction setter, Object value) {
        Updaters.set(composer, setter, value);
    }
}
