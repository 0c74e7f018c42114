/*
 * Creates snapshot state wrapped in Java holders and draws the home status line.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf (u) and produceState (w). */
public final class km1 {
    private km1() {
    }

    public static MutableStateValue u(Object value, d3 policy) {
        // The d3 argument picks the policy: with d3.K every write, even of an equal value,
        // invalidates readers.
        return new MutableStateValue(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    /** produceState(initial, key, producer): the producer is a suspend (ProduceStateScope) block. */
    public static StateValue w(Object initial, Object key, r50 producer, ComposerAdapter composer) {
        // The producer starts when the call enters composition and restarts whenever key changes;
        // until it writes, the state reads initial.
        return new StateValue(SnapshotStateKt.produceState(initial, key, producer, composer.composer, 0));
    }

    /** The home screen's status line: message (nothing when null), with a progress mark while busy. */
    public static void e(String message, Boolean busy, ComposerAdapter composer, int changed) {
        // A null busy counts as not busy.
        HomeCompose.statusLine(message, busy != null && busy, composer.composer, 0);
    }
}
