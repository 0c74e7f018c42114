/*
 * Wraps a two-argument setter and passes each call on, returning the wrapped setter's result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node property setter (ComposeUiNode.SetX) as UnpackStatusRow holds it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeSetter implements Function2 {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
