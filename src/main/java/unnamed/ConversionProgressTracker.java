/*
 * Throttles progress reports of a running conversion. One tracker keeps the timing and the last
 * sampled values between calls. update drops calls within 100 ms of the previous report. It
 * refreshes the fraction, the speed and the sampled sizes each on its own 250 ms clock, so
 * frequent polling yields a steady stream of ProgressInfo.
 */
package unnamed;

public final class ConversionProgressTracker {
    public long bytesDone;
    public long bytesTotal;
    public long lastProgressTime;
    public long lastReportTime;
    public long lastSizeTime;
    public long lastSpeedUpdate;
    public float progressFraction;
    public long speedSampleStart;
    public long previousBytesDone;
    public double speedMbPerSec;

    /**
     * Both times start at construction, so update returns null for the first 100 ms. The first
     * speed sample also covers every byte written since construction.
     */
    public ConversionProgressTracker() {
        lastReportTime = System.currentTimeMillis();
        speedSampleStart = System.currentTimeMillis();
    }

    public static ProgressInfo update(ConversionProgressTracker state, long progress, long total) {
        long now = System.currentTimeMillis();
        // Calls less than 100 ms after the last report return null, so callers must treat null as
        // no update.
        if (now - state.lastReportTime < 100) {
            return null;
        }
        state.lastReportTime = now;

        // Each group below refreshes at most every 250 ms; in between, the returned info repeats
        // older values. The first call always refreshes because these times start at 0.
        if (now - state.lastProgressTime >= 250) {
            // A total of zero or less yields fraction 0 instead of dividing by zero.
            state.progressFraction = total > 0 ? (float) progress / (float) total : 0f;
            state.lastProgressTime = now;
        }

        if (now - state.lastSpeedUpdate >= 250) {
            // Example: a tracker built at t=0 and first updated at t=1000 with 1,048,576 bytes
            // reports 1.0 MB/s, because previousBytesDone starts at 0.
            long sampleMs = now - state.speedSampleStart;
            // Clamped to 1 ms so the speed division never divides by zero.
            if (sampleMs < 1) sampleMs = 1;
            double sampleSec = sampleMs / 1000.0;
            long deltaBytes = progress - state.previousBytesDone;
            // E.g. 5,242,880 bytes over 2000 ms gives 2.5 MB/s.
            state.speedMbPerSec = (deltaBytes / 1024.0 / 1024.0) / sampleSec;
            state.previousBytesDone = progress;
            state.speedSampleStart = now;
            state.lastSpeedUpdate = now;
        }

        if (now - state.lastSizeTime >= 250) {
            state.bytesDone = progress;
            state.bytesTotal = total;
            state.lastSizeTime = now;
        }

        // The first two values always come from this call; the rest may be up to 250 ms old.
        return new ProgressInfo(
            progress, total,
            state.speedMbPerSec, state.progressFraction,
            state.bytesDone, state.bytesTotal
        );
    }
}
