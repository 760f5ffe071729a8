package unnamed;

/**
 * An affine transform in Matrix.setValues' row-major order, less the fixed last row
 * (OrientationMapper.createMatrix's result; its readers name it MatrixParams and affineFor's transform).
 */
public final class AffineMatrix {
    public final float scaleX;
    public final float skewX;
    public final float translateX;
    public final float skewY;
    public final float scaleY;
    public final float translateY;

    public AffineMatrix(float scaleX, float skewX, float translateX, float skewY, float scaleY, float translateY) {
        this.scaleX = scaleX;
        this.skewX = skewX;
        this.translateX = translateX;
        this.skewY = skewY;
        this.scaleY = scaleY;
        this.translateY = translateY;
    }
}
