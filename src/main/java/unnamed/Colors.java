/*
 * Sets a packed colour's alpha through ComposeBridges.
 */
package unnamed;

/** Colour helpers of the progress card (packed colour values). */
public final class Colors {
    private Colors() {
    }

    /** color with its alpha set to alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        // Note the argument order: alpha comes first here but the colour comes first in the
        // ComposeBridges call.
        return ComposeBridges.withAlpha(color, alpha);
    }
}
