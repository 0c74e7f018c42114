/*
 * Holds graphics-layer properties and records which ones changed in dirtyFlags. Each setter writes
 * only when the new value differs, and then sets that property's bit: rotationX 1, rotationY 2,
 * scaleX 4, cameraDistance 32, ambientColor 64, spotColor 128, transformOrigin 4096, renderEffect
 * 8192. Alpha and elevation are read from delegateLayer.
 */
package unnamed;

public final class GraphicsLayerState implements LayerValues {
    public int dirtyFlags;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float cameraDistance;
    public long ambientColor;
    public long spotColor;
    public float pivotX;
    public float pivotY;
    public long transformOrigin;
    public ShapeSpec renderEffect;
    public boolean clip;
    public long compositingStrategy;
    public LayerValues delegateLayer;
    public DensityInfo density;
    public DirectionInfo layoutDirection;

    /**
     * Needs delegateLayer to be set, since alpha is not stored here.
     */
    @Override
    public final float getAlpha() {
        return delegateLayer.getAlpha();
    }

    public final void setScaleX(float value) {
        // Float setters compare with ==, so setting the same value twice leaves the flag
        // untouched, while NaN always counts as a change.
        if (scaleX == value) return;
        dirtyFlags |= 4;
        scaleX = value;
    }

    public final void setAmbientColor(long value) {
        // Colors are compared through ColorValues.same rather than by raw equality of the longs.
        if (!ColorValues.same(ambientColor, value)) {
            dirtyFlags |= 64;
            ambientColor = value;
        }
    }

    public final void setRotationX(float value) {
        if (rotationX == value) return;
        dirtyFlags |= 1;
        rotationX = value;
    }

    public final void setRotationY(float value) {
        if (rotationY == value) return;
        dirtyFlags |= 2;
        rotationY = value;
    }

    public final void setCameraDistance(float value) {
        if (cameraDistance == value) return;
        dirtyFlags |= 32;
        cameraDistance = value;
    }

    public final void setRenderEffect(ShapeSpec value) {
        if (!CoreUtils.areEqual(renderEffect, value)) {
            dirtyFlags |= 8192;
            renderEffect = value;
        }
    }

    public final void setSpotColor(long value) {
        if (!ColorValues.same(spotColor, value)) {
            dirtyFlags |= 128;
            spotColor = value;
        }
    }

    @Override
    public final float getElevation() {
        return delegateLayer.getElevation();
    }

    public final void setTransformOrigin(long value) {
        long current = transformOrigin;
        int originState = TransformOriginInfo.STATE;
        if (current == value) return;
        dirtyFlags |= 4096;
        transformOrigin = value;
    }
}
