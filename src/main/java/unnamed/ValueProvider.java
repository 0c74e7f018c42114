package unnamed;

import kotlin.jvm.functions.Function0;

/** A value read when it is drawn (a progress bar's fraction). */
public interface ValueProvider extends Function0<Float> {
}
