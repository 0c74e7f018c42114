/*
 * WaterDropSpringSpec keeps a state slot, a c9 built from property1 and initialVelocity, and a
 * channel from va0.b(-1, 6, null) in composer slots, creating each one only when its slot is
 * empty. An r1 built from the channel and property1 goes to yq1.r and is rebuilt when either of
 * them changes. A d9 built from the channel, the c9 and the states holding null and dampingRatio
 * goes to yq1.n, keyed by the channel.
 */
package unnamed;

import java.util.Map;

public abstract class RememberUtils {

    public static final int zero = 0;

    static {
        Map map = po1.a;
        km1.d(0.5F, 0.5F);
        p90.f(0.5F, 0.5F);
    }

    public static final StateValue WaterDropSpringSpec(Object property1, mk1 initialVelocity, j9 dampingRatio, String label, ComposerAdapter resolution, int changedFlags) {
        Object rememberedValue = resolution.I();
        kh1 empty = SlotMarkers.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = km1.u(null, d3.Z);
            resolution.b0(rememberedValue);
        }
        StateValue mutableState = (MutableStateValue) rememberedValue;
        Object animatableValue = resolution.I();
        if (animatableValue == empty) {
            animatableValue = new c9(property1, initialVelocity, null);
            resolution.b0(animatableValue);
        }
        c9 animatable = (c9) animatableValue;
        MutableStateValue listenerState = km1.y(null, resolution);
        MutableStateValue specState = km1.y(dampingRatio, resolution);
        Object channelValue = resolution.I();
        if (channelValue == empty) {
            channelValue = va0.b(-1, 6, null);
            resolution.b0(channelValue);
        }
        kg channel = (kg) channelValue;
        boolean targetChanged = resolution.h(channel) | resolution.h(property1);
        Object sendBlock = resolution.I();
        if (targetChanged || sendBlock == empty) {
            sendBlock = new r1(channel, 3, property1);
            resolution.b0(sendBlock);
        }
        yq1.r((n50) sendBlock, resolution);
        boolean launchChanged = resolution.h(channel) | resolution.h(animatable) | resolution.f(specState) | resolution.f(listenerState);
        Object launchBlock = resolution.I();
        if (launchChanged || launchBlock == empty) {
            d9 block = new d9(channel, animatable, specState, listenerState, null);
            resolution.b0(block);
            launchBlock = block;
        }
        yq1.n(resolution, (r50) launchBlock, channel);
        StateValue value = (StateValue) mutableState.getValue();
        // mutableState is created with null, so until a value is stored in it the c9's field c is
        // returned.
        return value == null ? animatable.c : value;
    }
}
