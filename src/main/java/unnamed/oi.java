/*
 * Packed colour values for Java callers; b is both a constant and a method, which Java tells apart
 * by call syntax.
 */
package unnamed;

/** Color helpers on packed values: g Unspecified, b(alpha, color) copy with alpha. */
public final class oi {
    public static final long g = 16L;
    /** Color.Black, packed. */
    public static final long b = 0xff000000L << 32;

    private oi() {
    }

    public static long b(float alpha, long color) {
        return ComposeBridges.withAlpha(color, alpha);
    }
}
