/*
 * One process-wide map with weak keys: an entry is dropped once nothing else strongly references
 * its key.
 */
package unnamed;

import java.util.WeakHashMap;

/** WindowInsetsHolder: u is its per-view cache (the holders themselves come from {@link InsetsHolder#f}). */
public final class InsetsCache {
    public static final WeakHashMap<Object, Object> u = new WeakHashMap<>();

    private InsetsCache() {
    }
}
