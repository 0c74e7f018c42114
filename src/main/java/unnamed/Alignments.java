/*
 * Wraps each Compose alignment once in the holder type the Java layouts expect
 * (HorizontalAlignment, RowAlignment, VerticalAlignment, AlignmentValue), so the layouts share the
 * same instances. columnAlignment is the very same object as start, and Top is wrapped twice
 * because RowAlignment and VerticalAlignment are separate types.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The Alignment values the Java layouts use. */
public final class Alignments {
    /** Alignment.Start. */
    public static final HorizontalAlignment start = new HorizontalAlignment(Alignment.Companion.getStart());
    /** Alignment.CenterHorizontally. */
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    /** A Column's alignment: Alignment.Start. */
    public static final HorizontalAlignment columnAlignment = start;
    /** A Row's alignment: Alignment.Top. */
    public static final RowAlignment rowAlignment = new RowAlignment(Alignment.Companion.getTop());
    /** Alignment.CenterVertically. */
    public static final RowAlignment centerAlignment = new RowAlignment(Alignment.Companion.getCenterVertically());
    /** A Row's default alignment, Alignment.Top (RememberedValues). */
    public static final VerticalAlignment defaultRowAlignment = new VerticalAlignment(Alignment.Companion.getTop());

    /** Alignment.Center (OptionalContentBox). */
    public static final AlignmentValue center = new AlignmentValue(Alignment.Companion.getCenter());

    /**
     * Not instantiable; the class exists only for its static fields.
     */
    private Alignments() {
    }
}
