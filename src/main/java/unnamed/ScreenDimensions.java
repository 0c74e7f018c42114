package unnamed;

/** The scrim colours behind the system bars: width for light mode, height for dark mode. */
public final class ScreenDimensions {
    public static final int width = 0xE6FFFFFF;
    public static final int height = 0x801B1B1B;

    private ScreenDimensions() {
    }
}
