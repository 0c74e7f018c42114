/*
 * Holds one optional object fixed at construction; the no-argument constructor leaves value null,
 * so only instances built with an argument carry one.
 */
package unnamed;

/**
 * A singleton class with several roles: the composer's empty-slot marker (its subclass kh1) and the
 * arrangement of the progress card's rows ({@link Arrangements#rowArrangement}).
 */
public class SharedSingleton {
    /** The real object this singleton stands for, where it stands for one (an Arrangement). */
    public final Object value;

    public SharedSingleton() {
        this(null);
    }

    public SharedSingleton(Object value) {
        this.value = value;
    }
}
