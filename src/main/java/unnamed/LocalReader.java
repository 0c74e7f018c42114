package unnamed;

/** A composition local the Java composables consume through am.k (a real one, or a converting {@link am.Local}). */
public interface LocalReader extends am.Local {
}
