/*
 * A single shared instance with no state; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The value the Java composable bodies return (the runtime ignores it). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
