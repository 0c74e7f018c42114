/*
 * An Attachable type that accepts a bound listener through bindListener.
 */
package unnamed;

public interface ListenerBinder extends Attachable {
    void bindListener(final BoundListener value);
}
