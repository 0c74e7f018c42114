/*
 * Positions an outlined text field's measured children when invoked with a placement scope, using
 * sizes fixed at construction. The bottom item goes first at offset 0L. The start and end items
 * are centered in the space above the overlay, and the center, top and two support items take
 * their y from OutlinedTextFields.e with shared arguments. Horizontally, children chain from the
 * start edge (start item, start support, then center and top) and from the end edge (end item,
 * then end support), with the overlay last. Only bottomItem and centerItem are placed without a
 * null check.
 */
package unnamed;

import kotlin.Unit;

public final class OutlinedTextFieldPlacer extends wc0 implements p50 {
    public final iv0 bottomItem;
    public final iv0 centerItem;
    public final iv0 centerSupport;
    public final bl0 measureScope;
    public final iv0 endItem;
    public final iv0 endSupport;
    public final int height;
    public final iv0 overlayItem;
    public final os0 paddings;
    public final iv0 startItem;
    public final iv0 startSupport;
    public final iv0 topItem;
    public final int width;

    public OutlinedTextFieldPlacer(int width, int height, iv0 startItem, iv0 endItem, iv0 startSupport, iv0 endSupport, iv0 centerItem, iv0 centerSupport, iv0 topItem, iv0 bottomItem, iv0 overlayItem, os0 paddings, bl0 measureScope) {
        super(1);
        this.width = width;
        this.height = height;
        this.startItem = startItem;
        this.endItem = endItem;
        this.startSupport = startSupport;
        this.endSupport = endSupport;
        this.centerItem = centerItem;
        this.centerSupport = centerSupport;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.overlayItem = overlayItem;
        this.paddings = paddings;
        this.measureScope = measureScope;
    }

    @Override
    public final Object i(Object obj) {
        hv0 scope = (hv0) obj;
        os0 paddings = this.paddings;
        float fraction = paddings.c;
        boolean centered = paddings.b;
        bl0 measureScope = this.measureScope;
        float density = measureScope.a();
        ed0 layoutDirection = measureScope.getLayoutDirection();
        PaddingValuesHolder padding = paddings.d;
        int alignFlag = OutlinedTextFields.b_2;
        // Placed before any size is read, at a fixed zero offset that no padding affects.
        hv0.e(scope, this.bottomItem, 0L);
        float spacing = lg1.b;
        iv0 overlayItem = this.overlayItem;
        // A missing overlay counts as zero, so available is then the whole of this.width.
        int overlayHeight = overlayItem != null ? overlayItem.e : 0;
        // Here this.width bounds the y axis and this.height the x axis; e.g. width 64 with an
        // overlay 8 tall leaves 56 above the overlay.
        int available = this.width - overlayHeight;
        // Padding is scaled to pixels and rounded, e.g. 4 × density 2.5 = 10.
        int topPadding = uk0.I(padding.d() * density);
        // Computed from padding together with layoutDirection, then scaled by density and rounded
        // like topPadding.
        int startPadding = uk0.I(androidx.compose.foundation.layout.b.c(padding, layoutDirection) * density);
        // Kept unrounded in pixels; used only for the center support's x below.
        float offset = lg1.c_2 * density;
        iv0 startItem = this.startItem;
        if (startItem != null) {
            // Vertically centered in the available space: 56 available, item 24 tall gives y =
            // round(16) = 16.
            hv0.f(scope, startItem, 0, Math.round((available - startItem.e) / 2.0f * 1.0f));
        }
        iv0 centerSupport = this.centerSupport;
        if (centerSupport != null) {
            // When centered, the start value is the centered y, e.g. available 56 and e 20 give
            // 18; otherwise it is topPadding. The third argument is minus half of e, e.g. -10.
            int y = x90.G(fraction, centered ? Math.round((available - centerSupport.e) / 2.0f * 1.0f) : topPadding, -(centerSupport.e / 2));
            // At fraction 1 x is just startPadding; at fraction 0 it is startItem width minus
            // offset plus startPadding. Without a start item only startPadding applies.
            hv0.f(scope, centerSupport, uk0.I(startItem == null ? 0.0f : (1.0f - fraction) * (startItem.d - offset)) + startPadding, y);
        }
        iv0 startSupport = this.startSupport;
        if (startSupport != null) {
            // Its x follows the start item's d, or 0 without a start item.
            hv0.f(scope, startSupport, startItem != null ? startItem.d : 0, OutlinedTextFields.e(centered, available, topPadding, centerSupport, startSupport));
        }
        // Center and top items begin right after the start item and start support; an absent one
        // counts as zero width.
        int x = (startItem != null ? startItem.d : 0) + (startSupport != null ? startSupport.d : 0);
        iv0 centerItem = this.centerItem;
        // centerItem and topItem share the same x and differ only in the item passed to
        // OutlinedTextFields.e.
        hv0.f(scope, centerItem, x, OutlinedTextFields.e(centered, available, topPadding, centerSupport, centerItem));
        iv0 topItem = this.topItem;
        if (topItem != null) {
            hv0.f(scope, topItem, x, OutlinedTextFields.e(centered, available, topPadding, centerSupport, topItem));
        }
        int height = this.height;
        iv0 endItem = this.endItem;
        iv0 endSupport = this.endSupport;
        if (endSupport != null) {
            // End support sits flush against the end item, which is flush against the right edge
            // given by height.
            hv0.f(scope, endSupport, height - (endItem != null ? endItem.d : 0) - endSupport.d, OutlinedTextFields.e(centered, available, topPadding, centerSupport, endSupport));
        }
        if (endItem != null) {
            // Right-aligned against height and centered like the start item, e.g. height 300 and d
            // 48 give x 252.
            hv0.f(scope, endItem, height - endItem.d, Math.round((available - endItem.e) / 2.0f * 1.0f));
        }
        if (overlayItem != null) {
            // The overlay starts exactly where the available space ends.
            hv0.f(scope, overlayItem, 0, available);
        }
        return Unit.INSTANCE;
    }
}
