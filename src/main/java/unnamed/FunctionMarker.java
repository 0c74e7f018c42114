package unnamed;

/** Marks the Java function objects. */
public interface FunctionMarker extends kotlin.Function<Object> {
}
