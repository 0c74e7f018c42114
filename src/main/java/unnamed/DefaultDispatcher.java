/*
 * Provides one shared dispatcher whose g hands each Runnable to a single up scheduler, built once
 * from the kf1 sizes, keep-alive time and name.
 */
package unnamed;

public final class DefaultDispatcher extends my {
    public static final DefaultDispatcher INSTANCE;
    public up scheduler;

    static {
        int coreSize = kf1.c;
        int maxSize = kf1.d;
        long keepAlive = kf1.e;
        String name = kf1.a;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        // Built in the static initializer, so every user of INSTANCE shares this scheduler, and
        // close always throws rather than stopping it.
        dispatcher.scheduler = new up(coreSize, maxSize, keepAlive, name);
        INSTANCE = dispatcher;
    }

    @Override
    public final void g(mp context, Runnable runnable) {
        up.c(this.scheduler, runnable, 6);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
