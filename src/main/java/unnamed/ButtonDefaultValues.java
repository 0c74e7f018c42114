/*
 * Outlined button defaults: 24 dp horizontal and 8 dp vertical content padding, and colours taken
 * from a scheme.
 */
package unnamed;

/** ButtonDefaults: a the content padding (24/8 dp), a(scheme) the outlined button's default colours (transparent container, primary content). */
public final class ButtonDefaultValues {
    public static final PaddingValuesHolder a = new PaddingValuesHolder(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonDefaultValues() {
    }

    public static ButtonColorValues a(SchemeColors scheme) {
        // Both container colours are 0L, the packed form of transparent.
        return new ButtonColorValues(0L, scheme.a, 0L, oi.b(0.38F, scheme.q));
    }
}
