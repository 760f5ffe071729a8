package unnamed;

/**
 * The photo editor's stage layout (ScaledBitmapContent): the target image's size fitted into the
 * available box (width by height, in pixels) at scale, and centred by translateX and translateY.
 * It is the CanvasTransform that OrientationMapper.inverseTransform undoes for a touch point
 * (RelayListSyncTask).
 */
public final class ja3 extends Density2 {
    public final EditorPixelSize targetSize;
    public final float width;
    public final float height;

    public ja3(EditorPixelSize targetSize, float width, float height, float scale, float translateX, float translateY) {
        super(scale, translateX, translateY);
        this.targetSize = targetSize;
        this.width = width;
        this.height = height;
    }
}
