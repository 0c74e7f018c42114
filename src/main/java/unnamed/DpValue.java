/*
 * Wraps one float, stored as the final field d.
 */
package unnamed;

/** A Dp value (d). */
public final class DpValue {
    public final float d;

    public DpValue(float value) {
        d = value;
    }
}
