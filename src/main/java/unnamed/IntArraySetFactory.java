/*
 * Exposes the Set of int arrays returned by sr.x as a static factory.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> createIntArraySet() {
        return sr.x();
    }
}
