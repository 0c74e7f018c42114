/*
 * Forwards null-safe equality checks unchanged to EqualityChecks.areEqual, adding no logic of its
 * own.
 */
package unnamed;

/** Null-safe equality of the record classes (the same as {@link EqualityChecks}). */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return EqualityChecks.areEqual(a, b);
    }
}
