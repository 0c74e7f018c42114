package unnamed;

import java.util.Comparator;

/** A comparator over another one (kind 3), or by a cost function's value, largest first (kind 2). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CostComparator implements Comparator {
    private final int kind;
    private final Object function;

    public CostComparator(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            return ((Comparator) function).compare(a, b);
        }
        // Largest cost first (balanceClusters visits the heaviest items first).
        return ((Comparable) ((p50) function).i(b)).compareTo(((p50) function).i(a));
    }
}
