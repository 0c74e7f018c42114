package unnamed;

/** A system bar's style: its scrim in light and in dark mode, and how dark mode is detected. */
public final class ResourceValue {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourceGetter detectDarkMode;

    public ResourceValue(int lightScrim, int darkScrim, ResourceGetter detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
