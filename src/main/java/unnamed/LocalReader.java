package unnamed;

/** A composition local the Java composables consume through ComposerAdapter.k (a real one, or a converting {@link ComposerAdapter.Local}). */
public interface LocalReader extends ComposerAdapter.Local {
}
