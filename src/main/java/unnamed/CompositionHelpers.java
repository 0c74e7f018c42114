/*
 * Forwards to ComposeInternals.applyCompositeKeyHash unchanged, with a TwoArgFunction passed where
 * a Function2 is expected.
 */
package unnamed;

/** The compound-key-hash branch of Updater.set, as the progress card calls it. */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void updateCompositeKey(int hash, ComposerAdapter composer, int value, TwoArgFunction setter) {
        ComposeInternals.applyCompositeKeyHash(hash, composer, value, setter);
    }
}
