/*
 * Sorts items in descending order of the value costOf.i returns for each.
 */
package unnamed;

import java.util.Comparator;

/** Orders by a cost function's value, largest first (balanceClusters visits the heaviest items first). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CostComparator implements Comparator {
    private final p50 costOf;

    public CostComparator(p50 costOf) {
        this.costOf = costOf;
    }

    @Override
    public int compare(Object a, Object b) {
        // Comparing b's value to a's reverses the order: values 3 and 7 put 7 first. The values
        // must be Comparable to each other.
        return ((Comparable) costOf.i(b)).compareTo(costOf.i(a));
    }
}
