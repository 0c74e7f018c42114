/*
 * Three-argument function over Object values that is also a FunctionMarker.
 */
package unnamed;

public interface TernaryFunction extends FunctionMarker, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public Object invoke(Object p0, Object p1, Object p2);
}
