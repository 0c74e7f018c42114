/*
 * Native progress callback that runs each current and total pair through the tracker and sets the
 * holder's state to the resulting ProgressInfo.
 */
package com.lanriLio;

import unnamed.ConversionProgressTracker;
import unnamed.ProgressHolder;
import unnamed.ProgressInfo;

public final class ProgressForwarderCopy implements NszConverter.ProgressCallback {
    public final ConversionProgressTracker progressSource;
    public final ProgressHolder forwardTarget;

    public ProgressForwarderCopy(ConversionProgressTracker progressSource, ProgressHolder forwardTarget) {
        this.progressSource = progressSource;
        this.forwardTarget = forwardTarget;
    }

    @Override
    public void onProgress(long current, long total) {
        ProgressInfo info = ConversionProgressTracker.update(progressSource, current, total);
        // When update returns null, the state is not touched.
        if (info != null) {
            forwardTarget.state.setValue(info);
        }
    }
}
