/*
 * Provides bounds-checked lookup and non-destructive sorting for lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Collection helpers of the progress card. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the items in the comparator's order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        // Copies first, so items itself is never reordered; List.sort is stable, so equal items
        // keep their order.
        List list = new ArrayList();
        for (Object item : items) list.add(item);
        list.sort(comparator);
        return list;
    }

    /** The item at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List<?> list) {
        // A negative or too-large index gives null; for example, index 3 of a three-item list
        // returns null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
