package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument. */
@SuppressWarnings("rawtypes")
public interface SuspendBlock extends Function1 {
}
