/*
 * Each read builds a new TypeScale from the composer's current MaterialTheme typography, so a
 * theme change shows on the next read.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/** MaterialTheme.typography as the progress card consumes it. */
public final class TypeScaleLocal {
    public static final LocalKey LOCAL = composer -> new TypeScale(MaterialTheme.INSTANCE.getTypography(composer, 0));

    private TypeScaleLocal() {
    }
}
