package unnamed;

import java.util.Comparator;

/** Comparator chaining: first, then (on ties) second. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class hk implements Comparator {
    private final Comparator first;
    private final Comparator second;

    public hk(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        return result != 0 ? result : second.compare(a, b);
    }
}
