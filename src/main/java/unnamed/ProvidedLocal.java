package unnamed;

/** A theme value the Java composables consume (composer.consume), read as a Java holder. */
public interface ProvidedLocal extends ComposerAdapter.Local {
}
