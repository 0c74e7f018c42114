package unnamed;

/** ButtonDefaults: a the content padding (24/8 dp), a(scheme) the outlined button's default colours (transparent container, primary content). */
public final class re {
    public static final ys0 a = new ys0(24.0F, 8.0F, 24.0F, 8.0F);

    private re() {
    }

    public static qe a(ui scheme) {
        return new qe(0L, scheme.a, 0L, oi.b(0.38F, scheme.q));
    }
}
