/*
 * Recomputes a popup's position when invoked: it asks the popup layout's position provider for a
 * position from the anchor bounds, the content size, the parent layout direction and the window
 * size, and stores it in the holder's d field.
 */
package unnamed;

import kotlin.Unit;

public final class PopupPositionUpdater extends wc0 implements n50 {
    public final fa0 anchorBounds;
    public final long popupContentSize;
    public final ow0 popupLayout;
    public final zz0 positionHolder;
    public final long windowSize;

    public PopupPositionUpdater(zz0 positionHolder, ow0 popupLayout, fa0 anchorBounds, long popupContentSize, long windowSize) {
        super(0);
        this.positionHolder = positionHolder;
        this.popupLayout = popupLayout;
        this.anchorBounds = anchorBounds;
        this.popupContentSize = popupContentSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object a() {
        ow0 layout = this.popupLayout;
        this.positionHolder.d = layout.getPositionProvider().a(this.anchorBounds, this.popupContentSize, layout.getParentLayoutDirection(), this.windowSize);
        return Unit.INSTANCE;
    }
}
