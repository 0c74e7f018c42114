package unnamed;

import java.util.Locale;

/** Texts of the progress card: sizes and the elapsed time. */
public final class Formats {
    private Formats() {
    }

    /** A byte count as the app shows sizes (yq1.D). */
    public static String formatBytes(long bytes) {
        return yq1.D(bytes);
    }

    /** Elapsed milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatElapsed(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long h = seconds / 3600L, m = seconds / 60L % 60L, s = seconds % 60L;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
