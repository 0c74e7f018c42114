/*
 * Lets modifier chains stay typed as hm0: e applies Modifier.then and wraps the result again.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A {@link Modifier} as the Java composables hold it; e is then. */
public interface hm0 extends Modifier {

    default hm0 e(Modifier other) {
        return UiModifier.of(then(other));
    }
}
