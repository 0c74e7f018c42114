/*
 * Value wrapper for a packed pair of ints, with halfwise add and subtract. Equality and hashing
 * compare the whole long, and toString prints the pair as (first, second).
 */
package unnamed;

// Two ints packed into one long: the first in the upper 32 bits, the second in the lower 32 bits
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    /**
     * Each half is taken as an int, subtracted with int wraparound and masked back, so a borrow in
     * the low half never reaches the high half. E.g. (1, 0) minus (0, 1) gives (1, -1).
     */
    public static final long minus(long first, long second) {
        return (long) ((int) (first >> 32) - (int) (second >> 32)) << 32
                | (int) (first & 0xffffffffL) - (int) (second & 0xffffffffL) & 0xffffffffL;
    }

    public static final long plus(long first, long second) {
        return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32
                | (int) (first & 0xffffffffL) + (int) (second & 0xffffffffL) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packed == ((PackedIntPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long packed = this.packed;
        return Helpers.appendWithSuffix(builder.append((int) (packed >> 32)).append(", "), (int) (packed & 0xffffffffL), ')');
    }
}
