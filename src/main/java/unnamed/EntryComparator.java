/*
 * Sorts map entries by key in ascending natural order.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their keys (the progress card's per-file rows by file index). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EntryComparator implements Comparator<Map.Entry> {
    /** Which comparator of the merged class this is; the card uses 14, by key. */
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Map.Entry a, Map.Entry b) {
        // Keys must be Comparable to each other, or the cast or the comparison throws
        // ClassCastException.
        return ((Comparable) a.getKey()).compareTo(b.getKey());
    }
}
