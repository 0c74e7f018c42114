/*
 * Lets a Java lambda implementing i act as a Kotlin one-argument function, with invoke forwarding
 * to i.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument; i is its invoke. */
@SuppressWarnings("rawtypes")
public interface p50 extends Function1 {

    Object i(Object argument);

    @Override
    default Object invoke(Object argument) {
        return i(argument);
    }
}
