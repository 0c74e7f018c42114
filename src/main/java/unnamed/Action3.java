package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (a composable content body: scope, composer, changed flags). */
public interface Action3 extends Function3<Object, Object, Object, Object> {
}
