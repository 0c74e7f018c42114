/*
 * Copies the five theme shapes out of a material3 Shapes at construction; the fields are final, so
 * the object is a snapshot, and a different Shapes needs a new instance.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

/** material3 Shapes, fields in its constructor order: a extraSmall, b small, c medium, d large, e extraLarge. */
public final class ThemeShapes {
    public final Shape a;
    public final Shape b;
    public final Shape c;
    public final Shape d;
    public final Shape e;

    public ThemeShapes(Shapes shapes) {
        a = shapes.getExtraSmall();
        b = shapes.getSmall();
        c = shapes.getMedium();
        d = shapes.getLarge();
        e = shapes.getExtraLarge();
    }
}
