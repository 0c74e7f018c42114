/*
 * Holds one packed colour long, fixed at construction, in field a.
 */
package unnamed;

/** A SolidColor brush (packed colour). */
public final class SolidColorValue {
    public final long a;

    public SolidColorValue(long color) {
        a = color;
    }
}
