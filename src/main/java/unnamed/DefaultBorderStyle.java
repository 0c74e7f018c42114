/*
 * Mutable border settings that default to unit scale, radius 8, zero width and
 * TransformOrigins.center as color.
 */
package unnamed;

public final class DefaultBorderStyle {
    public float width;
    public long color;
    public float scaleX;
    public float scaleY;
    public float radius;

    public DefaultBorderStyle() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        radius = 8.0f;
        color = TransformOrigins.center;
    }
}
