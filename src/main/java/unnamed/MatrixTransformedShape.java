/*
 * Extends MatrixSupport with two constructors that ignore their arguments and set no state.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixTransformedShape extends MatrixSupport {
    public MatrixTransformedShape(ArcPathShape arcShape) {
    }

    public MatrixTransformedShape(ArrayList list, Matrix matrix) {
    }
}
