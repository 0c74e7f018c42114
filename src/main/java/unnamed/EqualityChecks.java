/*
 * Offers one static null-safe equality test, under which two nulls are equal.
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality of the Java bodies. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
