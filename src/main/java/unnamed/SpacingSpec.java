package unnamed;

/** The layout that widens the card's dividers by a on each side (the same as w81). */
public final class SpacingSpec extends w81 {
    public SpacingSpec(float a) {
        super(a);
    }
}
