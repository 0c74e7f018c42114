package unnamed;

/**
 * A function of three arguments, called through invoke.
 */
public interface TernaryFunction extends FunctionMarker {

    public Object invoke(Object p0, Object p1, Object p2);
}
