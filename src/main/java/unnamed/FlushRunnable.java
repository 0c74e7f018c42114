/*
 * Action that calls flush on its FlushTarget when run. The id is tested, but both branches make
 * the same single flush call.
 */
package unnamed;

public final class FlushRunnable implements Action {

    public final int id;
    public final FlushTarget target;

    public FlushRunnable(FlushTarget target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (this.id != 0) {
            FlushTarget flushTarget = this.target;
            flushTarget.flush();
        } else {
            FlushTarget flushTarget = this.target;
            flushTarget.flush();
        }
    }
}
