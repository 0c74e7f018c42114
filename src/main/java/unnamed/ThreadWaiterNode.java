/*
 * A node with volatile thread and next fields; the no-argument constructor records the current
 * thread through p0.i.b0, while SENTINEL records none.
 */
package unnamed;

public final class ThreadWaiterNode {
    public static final ThreadWaiterNode SENTINEL = new ThreadWaiterNode(0);

    public volatile Thread thread;
    public volatile ThreadWaiterNode nextWaiter;

    public ThreadWaiterNode() {
        p0.i.b0(this, Thread.currentThread());
    }

    public ThreadWaiterNode(int unused) {
    }
}
