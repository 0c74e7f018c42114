/*
 * Wraps a CompositionLocalMap so Java node code can hold it. Equality and hash come from the
 * wrapped map, so wrappers of equal maps compare equal.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer's current {@link CompositionLocalMap} as the Java node code holds it (the real
 * type is sealed); {@link UiNodeSetters#setLocals} hands the map itself to the node.
 */
public class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && ((LocalMap) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
