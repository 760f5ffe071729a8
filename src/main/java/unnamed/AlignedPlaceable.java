package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.jvm.functions.Function1;

public abstract class AlignedPlaceable {
    public int width;
    public int height;
    public long measuredSize = 0L;
    public long constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    public long offset = 0L;
    /**
     * The placed width and height as ElementDefaults.drawAtOffset reads them, packing them as the size that its
     * alignment places in the cell: kept equal to {@link #width} and {@link #height}.
     */
    public int offsetX;
    public int offsetY;

    public abstract int alignmentLinePosition(WrapperBase line);

    /**
     * The position of key's line in this placeable (ThreeSlotMeasurePolicy's baselines): Integer.MIN_VALUE, the
     * unspecified position, unless the placeable reports compose lines (MeasuredPlaceable).
     */
    public int alignmentPosition(BaselineKey key) {
        return Integer.MIN_VALUE;
    }

    public int measuredHeight() {
        return (int) (this.measuredSize & 4294967295L);
    }

    public int measuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    // Clamps the measured size into the constraints and centres the content in the leftover space.
    public final void recalculateSize() {
        this.width = ComposeMath.clampInt((int) (this.measuredSize >> 32), ConstraintsOps.minWidth(this.constraints), ConstraintsOps.maxWidth(this.constraints));
        int clampedHeight = this.height = ComposeMath.clampInt((int) (this.measuredSize & 4294967295L), ConstraintsOps.minHeight(this.constraints), ConstraintsOps.maxHeight(this.constraints));
        int clampedWidth = this.width;
        this.offsetX = clampedWidth;
        this.offsetY = clampedHeight;
        long size = this.measuredSize;
        this.offset = (long) ((clampedWidth - (int) (size >> 32)) / 2) << 32 | 4294967295L & (clampedHeight - (int) (size & 4294967295L)) / 2;
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public void placeWithLayer(long position, float zIndex, GraphicsLayer layer) {
        placeAt(position, zIndex, null);
    }

    public final void setMeasuredSize(long size) {
        if (!PackedSize.sameValue(this.measuredSize, size)) {
            this.measuredSize = size;
            recalculateSize();
        }
    }

    public final void setConstraints(long constraints) {
        if (!ConstraintsOps.equal(this.constraints, constraints)) {
            this.constraints = constraints;
            recalculateSize();
        }
    }

    public Object parentData() {
        return null;
    }

    /** The measured size under the name IntrinsicModifierNode sets it by (width high, height low). */
    public final void setPackedSize(long size) {
        setMeasuredSize(size);
    }
}
