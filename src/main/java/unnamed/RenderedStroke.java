/*
 * Bundles a float array of line points, a Paint, a RectF and an optional Point2, and compares,
 * hashes and prints them by value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Arrays;

public final class RenderedStroke {
    public final float[] linePoints;
    public final Paint paint;
    public final RectF bounds;
    public final Point2 singlePoint;

    public RenderedStroke(float[] fArr, Paint paint, RectF rectF, Point2 point2) {
        // The array is stored as passed, so later writes to it change the results of equals and
        // hashCode.
        this.linePoints = fArr;
        this.paint = paint;
        this.bounds = rectF;
        this.singlePoint = point2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderedStroke)) {
            return false;
        }
        RenderedStroke renderedStroke = (RenderedStroke) obj;
        // linePoints is compared element by element, and paint and bounds through their own
        // equals, so those two must be non-null. singlePoint may be null on either side.
        if (!Arrays.equals(this.linePoints, renderedStroke.linePoints) || !this.paint.equals(renderedStroke.paint) || !this.bounds.equals(renderedStroke.bounds) || !BoxModifierFactory.equalsNullSafe(this.singlePoint, renderedStroke.singlePoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as ((linePoints * 31 + paint) * 31 + bounds) * 31 + singlePoint, with 0 for a
        // null singlePoint, over the same fields equals checks.
        int hashCode = (this.bounds.hashCode() + ((this.paint.hashCode() + (Arrays.hashCode(this.linePoints) * 31)) * 31)) * 31;
        Point2 point2 = this.singlePoint;
        return hashCode + (point2 == null ? 0 : point2.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the coordinates rather than the array's identity.
        String arrays = Arrays.toString(this.linePoints);
        Paint paint = this.paint;
        RectF rectF = this.bounds;
        Point2 point2 = this.singlePoint;
        StringBuilder sb = new StringBuilder("RenderedStroke(linePoints=");
        sb.append(arrays);
        sb.append(", paint=");
        sb.append(paint);
        sb.append(", bounds=");
        sb.append(rectF);
        sb.append(", singlePoint=");
        sb.append(point2);
        sb.append(")");
        return sb.toString();
    }
}
