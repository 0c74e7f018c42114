package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** rowMeasurePolicy as the progress card calls it (the arrangement held by a SharedSingleton). */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** The arrangement may be a Java holder ({@link SharedSingleton}, {@link ArrangementValue}, {@link SpacedBy}) (UnpackStatusRow). */
    public static RowLayoutPolicy rowPolicy(Object arrangement, Alignment.Vertical alignment, ComposerAdapter composer, int changed) {
        Object real = arrangement instanceof SharedSingleton ? ((SharedSingleton) arrangement).value : ArrangementValue.real(arrangement);
        return new RowLayoutPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) real, alignment, composer.composer, changed));
    }

    public static RowPolicy measurePolicy(SharedSingleton arrangement, Alignment.Vertical alignment, ComposerAdapter composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.value, alignment, composer.composer, changed));
    }
}
