package unnamed;

/** A Dp value (d). */
public final class qu {
    public final float d;

    public qu(float value) {
        d = value;
    }
}
