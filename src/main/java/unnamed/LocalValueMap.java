/*
 * Adds nothing to LocalMap, so it equals any LocalMap that wraps an equal map.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current composition locals as the progress card's node code holds them. */
public class LocalValueMap extends LocalMap {
    public LocalValueMap(CompositionLocalMap map) {
        super(map);
    }
}
