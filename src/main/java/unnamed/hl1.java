package unnamed;

/** The unit value that the Java suspend bodies return. */
public final class hl1 {
    public static final hl1 a = new hl1();

    private hl1() {
    }
}
