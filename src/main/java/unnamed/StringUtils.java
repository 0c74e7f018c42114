/*
 * One equality helper: two nulls count as equal, one null as unequal, and otherwise a.equals(b)
 * decides.
 */
package unnamed;

import java.util.Objects;

/** String helpers of the Java bodies. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Null-safe equality. */
    public static boolean equalsString(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
