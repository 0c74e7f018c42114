package unnamed;

/** A function from one float to another. */
public interface FloatToFloatFunction {
    /**
     * Primitive float in and out, so callers avoid boxing.
     */
    float invoke(float f);
}
