/*
 * Adds nothing to WidenedLayout; its constructor passes a straight to super.
 */
package unnamed;

/** The layout that widens the card's dividers by a on each side (the same as WidenedLayout). */
public final class SpacingSpec extends WidenedLayout {
    public SpacingSpec(float a) {
        super(a);
    }
}
