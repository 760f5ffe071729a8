package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

/**
 * A line segment's end point, as PathBuilder2.lineTo records it: applied to a path, it draws a line
 * to (x, y) in the shape's own coordinates, as ArcPathShape adds its arc.
 */
public final class PathPoint extends ShapePath.PathOperation {
    public float x;
    public float y;

    @Override
    public final void applyToPath(Matrix transform, Path path) {
        Matrix inverse = matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(transform);
    }
}
