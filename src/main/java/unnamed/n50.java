/*
 * Lets a Java lambda implementing a act as a Kotlin no-argument function, since invoke forwards to
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments; a is its invoke. */
@SuppressWarnings("rawtypes")
public interface n50 extends Function0 {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
