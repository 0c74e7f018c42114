package unnamed;

/** The type of the composer's empty-slot marker ({@link ComposerDefaults#EMPTY}, {@link vl#a}). */
public interface EmptyMarker {
}
