/*
 * Keeps three shared Compose alignments, each wrapped once in its holder type so callers reuse the
 * same instances.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of UnpackStatusRow's layouts: its row centres vertically, its column starts, its button box centres. */
public final class Defaults {
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final AlignmentValue boxAlignment = new AlignmentValue(Alignment.Companion.getCenter());

    private Defaults() {
    }
}
