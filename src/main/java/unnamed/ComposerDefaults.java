/*
 * Re-exports the empty-slot marker; it is the same instance as SlotMarkers.EMPTY, so an identity
 * comparison against either name works.
 */
package unnamed;

/** Composer.Companion as ScreenContentLambda and RememberedValues name it. */
public final class ComposerDefaults {
    /** Composer.Empty: what rememberedValue returns for a slot not written yet (see ComposerAdapter.I()). */
    public static final EmptyMarker EMPTY = SlotMarkers.EMPTY;

    private ComposerDefaults() {
    }
}
