package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (an onClick). */
public interface Action0 extends Function0<Object> {
}
