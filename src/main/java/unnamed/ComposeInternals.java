/*
 * Applies a compound key hash to the current node. The hash is first stored as a remembered value,
 * then apply schedules the setter to run against the node with value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The compound-key-hash branch of Updater.set: remember the hash and apply it to the node. */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyCompositeKeyHash(int hash, ComposerAdapter composer, int value, Function2 setter) {
        composer.composer.updateRememberedValue(hash);
        composer.composer.apply(value, setter);
    }
}
