/*
 * Holds one kh1 built with 0, created once at class load and shared by every user.
 */
package unnamed;

/** The composer's empty-slot marker. */
public final class SlotMarkers {
    /** Composer.Empty: what rememberedValue returns for a slot not written yet (see ComposerAdapter.I()). */
    public static final kh1 EMPTY = new kh1(0);

    private SlotMarkers() {
    }
}
