package unnamed;

/** kotlin.text: V is endsWith(suffix, ignoreCase). */
public final class ld1 {
    private ld1() {
    }

    public static boolean V(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
