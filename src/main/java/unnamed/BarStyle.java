/*
 * Pairs a bar's light and dark scrim colours with the detector that decides which of the two
 * applies.
 */
package unnamed;

/** A system bar's style: its scrim in light and in dark mode, and how dark mode is detected. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeDetector detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /**
     * The caller supplies dark; BarStyle never calls detectDarkMode itself.
     */
    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
