package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (a composable content body: composer, changed flags). */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
