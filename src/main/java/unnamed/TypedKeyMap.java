/*
 * Wraps a pu0 map whose keys are sy0 and values om1. Any lookup, membership check or removal given
 * an object of another type is answered as absent rather than passed to the superclass.
 */
package unnamed;

public final class TypedKeyMap extends ru0 {
    public ou0 entrySetCache;

    public TypedKeyMap(pu0 source) {
        super(source);
        this.entrySetCache = (ou0) source;
    }

    @Override
    public final ou0 a() {
        hk1 current = this.f;
        ou0 cache = this.entrySetCache;
        // The cached ou0 is reused only while f still matches its d; otherwise e is replaced and a
        // new ou0 is built from f and i.
        if (current != cache.d) {
            this.e = new i80(6);
            cache = new ou0(this.f, this.i);
        }
        this.entrySetCache = cache;
        return cache;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof sy0 ? super.containsKey((sy0) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof om1 ? super.containsValue((om1) obj) : false;
    }

    @Override
    public final pu0 b() {
        return a();
    }

    @Override
    public final Object get(Object obj) {
        return obj instanceof sy0 ? (om1) super.get((sy0) obj) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        return obj instanceof sy0 ? (om1) super.getOrDefault((sy0) obj, (om1) defaultValue) : defaultValue;
    }

    @Override
    public final Object remove(Object obj) {
        return obj instanceof sy0 ? (om1) super.remove((sy0) obj) : null;
    }
}
