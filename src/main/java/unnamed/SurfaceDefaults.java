/*
 * Holds one compile-time int constant, b_2, as a default-flags mask.
 */
package unnamed;

/** Default-flag constants of the result lists' Surface: b_2 all of its parameters but modifier, shape, color and content. */
public final class SurfaceDefaults {
    public static final int b_2 = 0x78;

    private SurfaceDefaults() {
    }
}
