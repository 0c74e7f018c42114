/*
 * Draw lambda that draws the node's content, then a rounded rectangle on top of it with the
 * captured painter. With useFullSize set, the shape is drawn at size directly. Otherwise, when
 * CornerRadii.x of size is below threshold, the same shape is drawn under a clip inset from the
 * canvas edges. In any other case a size shrunk by threshold is drawn with srcOffset, srcSize and
 * colorFilter.
 */
package unnamed;

public final class RoundRectBorderDraw extends LambdaBase implements Action1 {
    public final boolean useFullSize;
    public final PaintBrush painter;
    public final long size;
    public final float threshold;
    public final float inset;
    public final long srcOffset;
    public final long srcSize;
    public final DrawStyle colorFilter;

    public RoundRectBorderDraw(final boolean useFullSize, final SolidBrush painter, final long size, final float threshold, final float inset, final long srcOffset, final long srcSize, final DrawStyle colorFilter) {
        super(1);
        this.useFullSize = useFullSize;
        this.painter = painter;
        this.size = size;
        this.threshold = threshold;
        this.inset = inset;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(final Object o) {
        final ContentDrawer scope = (ContentDrawer)o;
        // Content is drawn first so the border paints over it.
        scope.drawContent();
        final CanvasDrawer canvasScope = scope.canvasScope;
        if (this.useFullSize) {
            DrawOps.drawRoundRect(scope, this.painter, 0L, 0L, this.size, null, 246);
        }
        else {
            final long size = this.size;
            final float threshold = this.threshold;
            if (CornerRadii.x(size) < threshold) {
                // Clip to the inset bounds and draw the full shape inside it
                final float inset = this.inset;
                // The clip bounds are the canvas bounds inset on every side. E.g. a 100 by 60
                // canvas with inset 4 clips to (4, 4) through (96, 56).
                final float right = SizeMath.width(canvasScope.getSize()) - inset;
                final float bottom = SizeMath.height(canvasScope.getSize()) - inset;
                final DrawContextImpl context = canvasScope.drawContext;
                final long savedSize = context.getSize();
                // Canvas state and draw size are saved before clipping and restored in finally.
                // This keeps the clip from reaching later drawing, even if drawRoundRect throws.
                context.getCanvas().save();
                try {
                    ((DrawContextImpl) ((DrawTransformImpl) context.transform).context).getCanvas().clipRect(inset, inset, right, bottom, 0);
                    DrawOps.drawRoundRect(scope, this.painter, 0L, 0L, size, null, 246);
                } finally {
                    context.getCanvas().restore();
                    context.setSize(savedSize);
                }
            }
            else {
                final long shrunk = StrokeMath.shrink(threshold, size);
                DrawOps.drawRoundRect(scope, this.painter, this.srcOffset, this.srcSize, shrunk, this.colorFilter, 208);
            }
        }
        return UnitValue.INSTANCE;
    }
}
