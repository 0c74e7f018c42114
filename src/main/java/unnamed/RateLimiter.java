package unnamed;

/** A variable captured by a suspend body and set from inside it, read by the caller afterwards. */
public final class RateLimiter {
    public Object value;
}
