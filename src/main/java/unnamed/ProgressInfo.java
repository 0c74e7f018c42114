package unnamed;

/**
 * One progress reading of a conversion, as ConversionProgressTracker.update gives it: the bytes of
 * this reading, the speed and fraction, and the byte counts shown beside the bar (refreshed at
 * most every 250 ms).
 */
public final class ProgressInfo {
    public final long progress;
    public final long totalBytes;
    public final double speedMbps;
    public final float fraction;
    public final long currentBytes;
    public final long targetBytes;

    public ProgressInfo(long progress, long totalBytes, double speedMbps, float fraction, long currentBytes, long targetBytes) {
        this.progress = progress;
        this.totalBytes = totalBytes;
        this.speedMbps = speedMbps;
        this.fraction = fraction;
        this.currentBytes = currentBytes;
        this.targetBytes = targetBytes;
    }
}
