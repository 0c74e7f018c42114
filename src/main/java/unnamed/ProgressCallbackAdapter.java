/*
 * Adapts the converter's progress callback to a ProgressHandler by boxing the processed and total
 * counts as Long, in that order.
 */
package unnamed;

import com.lanriLio.NszConverter;

/** Forwards converter progress to a handler. */
public final class ProgressCallbackAdapter implements NszConverter.ProgressCallback {
    public final ProgressHandler handler;

    public ProgressCallbackAdapter(ProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onProgress(long processed, long total) {
        handler.handle(Long.valueOf(processed), Long.valueOf(total));
    }
}
