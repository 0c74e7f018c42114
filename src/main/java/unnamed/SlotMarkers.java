package unnamed;

/** The composer's empty-slot marker. */
public final class SlotMarkers {
    /** Composer.Empty: what rememberedValue returns for a slot not written yet (see am.I()). */
    public static final SharedSingleton EMPTY = vl.a;

    private SlotMarkers() {
    }
}
