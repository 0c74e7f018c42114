/*
 * Packs two fixed, fully opaque ARGB colours once, so each check state reuses the same values.
 */
package unnamed;

/** Fixed colours of a file's check state: b checked (green), c not checked (orange). */
public final class CheckColors {
    public static final long b = l5.c(0xFF43A047L);
    public static final long c = l5.c(0xFFFF9800L);

    private CheckColors() {
    }
}
