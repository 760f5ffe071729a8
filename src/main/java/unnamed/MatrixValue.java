package unnamed;

/**
 * A 4x4 transform matrix, its sixteen values in column-major order as Compose's Matrix keeps them (MultiCaseFunction3's
 * last case and LambdaAdapter's default case hand its values on).
 */
public final class MatrixValue {
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}
