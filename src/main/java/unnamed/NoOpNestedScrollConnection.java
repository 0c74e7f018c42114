/*
 * Scroll hook that reports 0 consumed before a scroll and returns the available amount unchanged
 * after one. It answers a fling with a zero VelocityValue without suspending.
 */
package unnamed;

public final class NoOpNestedScrollConnection implements ScrollConnection {
    @Override
    public final Object onPostFling(
            final long consumed,
            final long available,
            final SuspendContinuation continuation) {
        return new VelocityValue(0L);
    }

    @Override
    public final long onPostScroll(
            final long consumed,
            final long available,
            final int source) {
        return available;
    }

    @Override
    public final long onPreScroll(final long available, final int source) {
        return 0L;
    }
}
