package unnamed;

/**
 * The fraction of a progress reading, read when its bar is drawn. The kind tells which bar of the
 * card it serves (0 combined, 1 combined file, 2 batch file, 3 single file, 4 overall).
 */
public final class ProgressLambda implements ValueProvider {
    public final ProgressInfo tracker;
    public final int kind;

    public ProgressLambda(ProgressInfo tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return tracker.fraction;
    }
}
