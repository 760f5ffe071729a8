/*
 * Appends an elliptical arc to a path that lives in another coordinate space. The path is mapped
 * into this operation's own space with the inverse of the given matrix, the arc is added there,
 * and the path is then mapped back. The bounds are fixed at construction, while the start and
 * sweep angles are mutable fields that must be set before applying.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

/**
 * Path operation that appends an arc.
 */
public final class ArcPathShape extends ShapePath.PathOperation {

    public static final RectF TEMP_RECT = new RectF();

    public final float left, top, right, bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcPathShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix shapePathCoordinatesToPosBasePathMatrix, Path posBasePath) {
        // Bring the path into this shape's own coordinates
        Matrix posToPathDataBasePathCoordinates = matrix;
        shapePathCoordinatesToPosBasePathMatrix.invert(posToPathDataBasePathCoordinates);
        posBasePath.transform(posToPathDataBasePathCoordinates);

        RectF rect = TEMP_RECT;
        rect.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, Android joins the current point to the arc start with a line
        // instead of starting a new contour.
        posBasePath.arcTo(rect, this.startAngle, this.sweepAngle, false);

        // Return the path to the caller's coordinates
        posBasePath.transform(shapePathCoordinatesToPosBasePathMatrix);
    }
}
