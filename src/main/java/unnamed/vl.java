package unnamed;

/** Composer.Companion: a is Composer.Empty as {@link am#I()} reports it. */
public final class vl {
    public static final kh1 a = new kh1(0);

    private vl() {
    }
}
