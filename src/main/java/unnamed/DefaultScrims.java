/*
 * Holds two colour ints as constants; the class has no instances.
 */
package unnamed;

/** The scrim colours behind the system bars: light for light mode, dark for dark mode. */
public final class DefaultScrims {
    public static final int light = 0xE6FFFFFF;
    public static final int dark = 0x801B1B1B;

    private DefaultScrims() {
    }
}
