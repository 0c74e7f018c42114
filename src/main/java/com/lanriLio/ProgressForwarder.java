package com.lanriLio;

import unnamed.DownloadProgressTracker;
import unnamed.ProgressHolder;
import unnamed.ProgressInfo;

public final class ProgressForwarder implements NszConverter.ProgressCallback {
    public final DownloadProgressTracker progressSource;
    public final ProgressHolder forwardTarget;

    public ProgressForwarder(DownloadProgressTracker progressSource, ProgressHolder forwardTarget) {
        this.progressSource = progressSource;
        this.forwardTarget = forwardTarget;
    }

    @Override
    public void onProgress(long current, long total) {
        // A null update leaves the published state unchanged, so not every native callback reaches
        // the UI.
        ProgressInfo info = DownloadProgressTracker.update(progressSource, current, total);
        if (info != null) {
            forwardTarget.state.setValue(info);
        }
    }
}
