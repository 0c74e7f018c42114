package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** kotlin.collections: E0 sortedWith, H0 toList (a copy), u0 first, z0 joinToString. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ii {
    private ii() {
    }

    public static List E0(List list, Comparator comparator) {
        List sorted = new ArrayList(list);
        sorted.sort(comparator);
        return sorted;
    }

    public static List H0(Iterable items) {
        List copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }

    /** joinToString(separator); the other arguments (prefix, postfix, limit, transform) keep their defaults. */
    public static String z0(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int defaults) {
        StringBuilder text = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) text.append(separator);
            text.append(item);
            first = false;
        }
        return text.toString();
    }

    public static Object u0(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
