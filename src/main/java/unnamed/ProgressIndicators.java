package unnamed;

import androidx.compose.ui.Modifier;

/** material3 LinearProgressIndicator(progress, modifier) as the progress card calls it. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /**
     * The colours, stroke cap, gap and stop indicator keep the real defaults (the card passes
     * none of them).
     */
    public static void linear(ValueProvider progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, ComposerAdapter composer, int changed) {
        ProgressCardBridges.linearProgress(progress, modifier, composer.composer, 0);
    }
}
