package unnamed;

import kotlin.jvm.functions.Function2;

/** The compound-key-hash update of a layout node ({@link ComposeInternals}) under UnpackStatusRow's name. */
public final class Helpers {
    private Helpers() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerAdapter composer, int value, Function2<?, ?, ?> setter) {
        ComposeInternals.applyCompositeKeyHash(hash, composer, value, setter);
    }
}
