/*
 * Packs an integer sp size into a long.
 */
package unnamed;

/** Text units as the packed values the Java composables pass (see ComposeBridges.textUnit). */
public final class Units {
    private Units() {
    }

    /** n.sp: the sp type (1) in bits 32-39 and the float's bits below. */
    public static long sp(int n) {
        // For 16 the float bits are 0x41800000, which sit beside the type bit to give 0x141800000;
        // the mask keeps a negative size's sign from spreading into the upper bits.
        return (1L << 32) | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }
}
