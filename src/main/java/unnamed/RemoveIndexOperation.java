/*
 * Reads two integers from its input and passes them to M on the rd0 held in outputs.c.
 */
package unnamed;

public final class RemoveIndexOperation extends wr0 {
    public static final RemoveIndexOperation INSTANCE = new RemoveIndexOperation(2, 0, 2);

    @Override
    public final void a(ei input, la outputs, ea1 mem, em trace) {
        int t0 = input.d(0);
        int t1 = input.d(1);
        ((rd0) outputs.c).M(t0, t1);
    }

    @Override
    public final String b(int slot) {
        // Only slots 0 and 1 have names here, and any other slot falls back to the superclass
        // name.
        return (slot == 0) ? "removeIndex" : (slot == 1) ? "count" : super.b(slot);
    }
    public RemoveIndexOperation(int inCount, int outCount, int flags) {
        super(inCount, outCount, flags);
    }
}
