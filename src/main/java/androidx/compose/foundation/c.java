/*
 * Attaches an indication to a modifier for a given interaction source. A null indication returns
 * the modifier unchanged. A z80 indication becomes an IndicationModifierElement, and any other
 * kind goes through a composed IndicationModifierFactory. The static field a wraps the default
 * indication instance.
 */
package androidx.compose.foundation;

import unnamed.DefaultIndicationInstance;
import unnamed.IndicationModifierFactory;
import unnamed.IndicationModifierProvider;
import unnamed.cn0;
import unnamed.hm0;
import unnamed.ua0;
import unnamed.v80;
import unnamed.z80;

public abstract class c {
    public static final IndicationModifierProvider a;

    static {
        DefaultIndicationInstance instance = DefaultIndicationInstance.INSTANCE;
        a = new IndicationModifierProvider(instance);
    }

    public static final hm0 a(hm0 modifier, cn0 mutableInteractionSource, v80 indication) {
        if (indication == null) {
            return modifier;
        }
        return indication instanceof z80 ? modifier.e(new IndicationModifierElement(mutableInteractionSource, (z80) indication)) : ua0.A(modifier, new IndicationModifierFactory(indication, 1, mutableInteractionSource));
    }
}
