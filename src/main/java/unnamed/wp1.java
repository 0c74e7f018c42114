package unnamed;

import java.util.WeakHashMap;

/** WindowInsetsHolder: u is its per-view cache (the holders themselves come from {@link yb1#f}). */
public final class wp1 {
    public static final WeakHashMap<Object, Object> u = new WeakHashMap<>();

    private wp1() {
    }
}
