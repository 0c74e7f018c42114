/*
 * Captures an owner, an index and a value so that running it later passes that index and value to
 * the owner's b.f.
 */
package unnamed;

public final class DeferredInvoker implements Runnable {
    public final int index;
    public final ot owner;
    public final Object value;

    public DeferredInvoker(ot owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.b.f(this.index, this.value);
    }
}
