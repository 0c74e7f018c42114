package unnamed;

/** The type of the composer's empty-slot marker ({@link ComposerDefaults#EMPTY}, {@link SlotMarkers#EMPTY}). */
public interface EmptyMarker {
}
