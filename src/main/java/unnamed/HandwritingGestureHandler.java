/*
 * Forwards Android handwriting gestures to g70.a when a field state exists. performGesture gets an
 * int result from g70.a.i, or 3 when fieldState is null, and passes it to intConsumer, through the
 * executor when one is given. previewGesture returns g70.a.A's answer, or false when there is no
 * field state.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler {

    public static final HandwritingGestureHandler instance = new HandwritingGestureHandler();

    public final void performGesture(og0 fieldState, xg1 selectionState, HandwritingGesture handwritingGesture, bo1 viewConfiguration, Executor executor, IntConsumer intConsumer, p50 onCommand) {
        int i;
        if (fieldState != null) {
            i = g70.a.i(fieldState, handwritingGesture, selectionState, viewConfiguration, onCommand);
        } else {
            i = 3;
        }
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            // Copied into an effectively final local so that the lambda can capture it.
            int result = i;
            executor.execute(() -> intConsumer.accept(result));
        } else {
            intConsumer.accept(i);
        }
    }

    public final boolean previewGesture(og0 fieldState, xg1 selectionState, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (fieldState != null) {
            return g70.a.A(fieldState, previewableHandwritingGesture, selectionState, cancellationSignal);
        }
        return false;
    }
}
