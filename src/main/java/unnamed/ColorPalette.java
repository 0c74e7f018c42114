package unnamed;

public abstract class ColorPalette {
    public static final long primaryColor;
    public static final long surfaceColor;
    public static final long errorColor;
    public static final long accentColor;

    static {
        // This first conversion's result is discarded. Only the four assigned values are exposed.
        l5.c(4284895396L);
        primaryColor = l5.c(4289120511L);
        surfaceColor = l5.c(4282622023L);
        errorColor = l5.c(4294940672L);
        accentColor = l5.c(4289937456L);
    }

    /** The theme's onSurfaceVariant colour, packed (set by {@link ColorLocals}). */
    public long onSurfaceVariant;
    /** The theme's error colour, packed (the log view's ERROR lines). */
    public long error;
    /** The theme's onSurface colour, packed (the log view's other lines). */
    public long defaultColor;
}
