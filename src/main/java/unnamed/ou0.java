/*
 * Exposes a CompositionLocalMap through a map-like get and containsKey, answering only for
 * CompositionLocal keys.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current CompositionLocalMap (composer.m()). */
public final class ou0 extends LocalValueMap {
    /** The empty map. */
    public static final ou0 g = new ou0(CompositionLocalMap.Companion.getEmpty());

    public ou0(CompositionLocalMap map) {
        super(map);
    }

    /** The value of a CompositionLocal key (null for other keys). */
    public Object get(Object key) {
        return key instanceof CompositionLocal ? map.get((CompositionLocal<?>) key) : null;
    }

    public boolean containsKey(Object key) {
        // A local whose looked-up value is null counts as absent, and keys that are not a
        // CompositionLocal are never present.
        return key instanceof CompositionLocal && map.get((CompositionLocal<?>) key) != null;
    }
}
