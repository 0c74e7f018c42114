package unnamed;

/** A theme value the progress card consumes (composer.consume), read as a Java holder. */
public interface LocalKey extends ComposerAdapter.Local {
}
