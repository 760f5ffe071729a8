/*
 * Maps points between crop-relative normalized image coordinates and target-size pixels for a
 * PhotoEditRecipe's crop and clockwise quarter turns. transformPoint normalizes a point into the
 * crop, rotates it and scales it to targetSize; inverseTransform first undoes a CanvasTransform's
 * translation and scale and then runs those steps backwards. createMatrix samples transformPoint
 * at three points to express the same forward mapping as an AffineMatrix.
 */
package unnamed;

public final class OrientationMapper {
    public static final byte STABILITY;
    public final EditorPixelSize sourceSize;
    public final EditorPixelSize targetSize;
    public final PhotoEditRecipe rotation;
    /** The source size, the recipe's crop and turns, and the target size, under EditorComposables.drawStroke's names. */
    public final ImageSize imageSize;
    public final OrientationInfo orientation;
    public final EditorPixelSize displaySize;

    public OrientationMapper(EditorPixelSize sourceSize, EditorPixelSize targetSize, PhotoEditRecipe rotation) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
        this.rotation = rotation;
        this.imageSize = new ImageSize(sourceSize.width, sourceSize.height);
        this.orientation = new OrientationInfo(rotation.crop, rotation.quarterTurnsClockwise);
        this.displaySize = targetSize;
    }


    /**
     * Differences between the images of (0,0), (1,0) and (0,1) form the linear part, each divided
     * by width or height, with the image of the origin as translation. Non-positive width or
     * height goes to Logger2.failRequirement, and null is returned only if that call comes back.
     */
    public final AffineMatrix createMatrix(int width, int height) {
        if (width > 0 && height > 0) {
            Point2 origin = this.transformPoint(new PointF2(0.0F, 0.0F));
            Point2 unitX = this.transformPoint(new PointF2(1.0F, 0.0F));
            Point2 unitY = this.transformPoint(new PointF2(0.0F, 1.0F));
            return new AffineMatrix((unitX.x - origin.x) / (float)width, (unitY.x - origin.x) / (float)height, origin.x, (unitX.y - origin.y) / (float)width, (unitY.y - origin.y) / (float)height, origin.y);
        } else {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
    }

    /**
     * Example: crop left 0.25, top 0, width 0.5, height 1, one quarter turn and a 200x100 target;
     * point (0.25, 0) gives u=0, v=0, rotates to (1, 0) and lands at (200, 0).
     */
    public final Point2 transformPoint(PointF2 point) {
        int steps = this.rotation.quarterTurnsClockwise;
        NormalizedCropRect crop = this.rotation.crop;
        float u = (point.x - crop.left) / crop.width();
        float v = (point.y - crop.top) / crop.height();
        PointF2 rotated;
        switch(steps) {
            case 1:
                rotated = new PointF2(1.0F - v, u);
                break;
            case 2:
                rotated = new PointF2(1.0F - u, 1.0F - v);
                break;
            case 3:
                rotated = new PointF2(v, 1.0F - u);
                break;
            // Zero and every turn count outside 1 to 3 leave the point unrotated.
            default:
                rotated = new PointF2(u, v);
                break;
        }

        float x = rotated.x * this.targetSize.width;
        float y = rotated.y * this.targetSize.height;
        return new Point2(x, y);
    }

    /**
     * Each case undoes the forward case with the same turn count: forward case 1 sends (u, v) to
     * (1-v, u), and case 1 here sends that back to (u, v) before the crop is re-applied.
     */
    public final PointF2 inverseTransform(Point2 point, CanvasTransform canvasTransform) {
        float dx = point.x - canvasTransform.translateX;
        float scale = canvasTransform.scale;
        float dy = (point.y - canvasTransform.translateY) / scale;
        float u = dx / scale / this.targetSize.width;
        float v = dy / this.targetSize.height;
        int steps = this.rotation.quarterTurnsClockwise;
        NormalizedCropRect crop = this.rotation.crop;
        PointF2 rotated;
        switch(steps) {
            case 1:
                rotated = new PointF2(v, 1.0F - u);
                break;
            case 2:
                rotated = new PointF2(1.0F - u, 1.0F - v);
                break;
            case 3:
                rotated = new PointF2(1.0F - v, u);
                break;
            default:
                rotated = new PointF2(u, v);
                break;
        }

        float x = crop.width() * rotated.x + crop.left;
        float y = crop.height() * rotated.y + crop.top;
        return new PointF2(x, y);
    }
    static {
        PhotoEditRecipe defaultRecipe = PhotoEditRecipe.DEFAULT;
        STABILITY = 8;
    }

    /** STABILITY under the name ScaledBitmapContent reads it by (set after the static block above). */
    public static final byte ALIGNMENT = STABILITY;
}
