package unnamed;

import java.util.Comparator;

/** compareBy(selectors) (z) and the icon of an .nsz/.xcz file (L). */
public final class nk1 {
    private nk1() {
    }

    /** Compares by each selector's value in turn (nulls first), as kotlin compareBy(vararg). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparator z(p50... selectors) {
        return (a, b) -> {
            for (p50 selector : selectors) {
                Comparable x = (Comparable) selector.i(a);
                Comparable y = (Comparable) selector.i(b);
                int result = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }

    public static j80 L() {
        return new j80(PickerIcons.getArchive());
    }
}
