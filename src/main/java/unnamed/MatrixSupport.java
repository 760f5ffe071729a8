package unnamed;

import android.graphics.Matrix;

public abstract class MatrixSupport {
    static {
        new Matrix();
    }

    public MatrixSupport() {
        new Matrix();
    }
}
