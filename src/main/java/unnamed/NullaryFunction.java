package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (an onClick). */
public interface NullaryFunction extends Function0<Object> {
}
