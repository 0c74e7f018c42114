/*
 * Lets a Java lambda implementing f act as a Kotlin two-argument function, since invoke forwards
 * to f.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments; f is its invoke. */
public interface r50 extends Function2<Object, Object, Object> {

    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
