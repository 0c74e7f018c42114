/*
 * Stateless static helpers: a boolean hash step, int-to-string joins, and a forward to the
 * composite-key-hash node update.
 */
package unnamed;

/** Small shared helpers: hash steps, string joins, the node key-hash update. */
public final class g9 {
    private g9() {
    }

    /** One hash step with a boolean: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int d(int hash, int multiplier, boolean value) {
        // Booleans add 1231 for true or 1237 for false, and int overflow wraps; d(31, 31, true) =
        // (31 + 1231) * 31 = 39122.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String f(String text, int value) {
        return text + value;
    }

    public static String g(String text, int value, String text2, int value2) {
        return text + value + text2 + value2;
    }

    /** The compound-key-hash branch of Updater.set: remember the hash and apply it to the node. */
    public static void l(int hash, ComposerAdapter composer, int value, NodeSetter setter) {
        ComposeInternals.applyCompositeKeyHash(hash, composer, value, setter);
    }
}
