/*
 * Forwards value changes from one text input session to a platform service, but only while the
 * service still holds this very handle, so a replaced session stops passing updates on.
 */
package unnamed;

/**
 * Handle tied to one mh1 session. It stops forwarding once the service's reference points
 * elsewhere.
 */
public final class TextInputSessionHandle {
    public final mh1 a;
    public final xv0 b;

    public TextInputSessionHandle(mh1 service, xv0 platformService) {
        this.a = service;
        this.b = platformService;
    }

    public final void a(gh1 oldValue, gh1 newValue) {
        // Only forward while this session is still the current one
        TextInputSessionHandle current = (TextInputSessionHandle)this.a.b.get();
        if (va0.k(current, this)) {
            this.b.d(oldValue, newValue);
        }
    }
}
