package unnamed;

/** A SolidColor brush (packed colour). */
public final class jb1 {
    public final long a;

    public jb1(long color) {
        a = color;
    }
}
