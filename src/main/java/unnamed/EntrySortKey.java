/*
 * Gives a lower-cased sort key for a picker entry, chosen by kind.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;

/** Sort keys of a picker entry: 5 its extension (lower case), 6 its name (lower case). */
public final class EntrySortKey implements p50 {
    private final int kind;

    public EntrySortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object entry) {
        PickerEntry item = (PickerEntry) entry;
        // Any kind other than 5 uses b itself. Example: b "Game.NSZ" gives "nsz" for kind 5 and
        // "game.nsz" otherwise. Locale.ROOT keeps the result the same whatever the device
        // language.
        return (kind == 5 ? FilesKt.getExtension(new File(item.b)) : item.b).toLowerCase(Locale.ROOT);
    }
}
