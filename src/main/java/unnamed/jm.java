package unnamed;

import kotlin.jvm.functions.Function0;

/** A layout node factory (ComposeUiNode.Constructor) for composer.l (createNode). */
@SuppressWarnings("rawtypes")
public final class jm implements Function0 {
    private final Function0 factory;

    public jm(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
