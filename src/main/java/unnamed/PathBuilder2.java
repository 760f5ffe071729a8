/*
 * Records a path in two lists. segments holds point operations that transformPath replays, in
 * insertion order, into an Android Path through a Matrix. drawCommands collects line and arc
 * shapes that track the heading between segments. lineTo appends a point, turns toward the new
 * line through rotateTo, records the line and moves the current position. reset clears both lists
 * and restores position and heading, and the constructor starts at the origin facing 270 degrees
 * with endAngle 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;

public final class PathBuilder2 {
    public final ArrayList segments = new ArrayList();
    public float startX;
    public float endAngle;
    public final ArrayList drawCommands = new ArrayList();

    public float x;
    public float y;
    public float currentAngle;

    public PathBuilder2() {
        reset(0.0f, 270.0f, 0.0f);
    }

    /** Adds an arc turning the current heading to {@code angle}, unless the turn exceeds 180 degrees. */
    public final void rotateTo(float angle) {
        float current = this.currentAngle;
        if (current != angle) {
            // Adding 360 before the modulo keeps the sweep non-negative. Turning from 350 to 10
            // gives (10 - 350 + 360) % 360 = 20. Turning from 10 to 350 gives 340, which exceeds
            // 180, so no arc is added and currentAngle stays as it was.
            float sweep = ((angle - current) + 360.0f) % 360.0f;
            if (sweep > 180.0f) {
                return;
            }
            ArcPathShape arcPathShape = new ArcPathShape(this.x, this.y, this.x, this.y);
            arcPathShape.startAngle = this.currentAngle;
            arcPathShape.sweepAngle = sweep;
            this.drawCommands.add(new MatrixTransformedShape(arcPathShape));
            this.currentAngle = angle;
        }
    }

    public final void transformPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ShapePath.PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float targetX, float targetY) {
        PathPoint point = new PathPoint();
        point.x = targetX;
        point.y = targetY;
        this.segments.add(point);
        LinePathShape linePathShape = new LinePathShape(point, this.x, this.y);
        // Both angles are the line's angle plus 270. rotateTo leaves currentAngle unchanged when
        // it refuses a turn, so the heading is set again after the line is recorded.
        float angle = 270.0f + linePathShape.getAngle();
        float nextAngle = linePathShape.getAngle() + 270.0f;
        rotateTo(angle);
        this.drawCommands.add(linePathShape);
        this.currentAngle = nextAngle;
        this.x = targetX;
        this.y = targetY;
    }

    public final void reset(float startY, float startAngle, float sweepAngle) {
        // startY is written to both startX and y, while x always restarts at 0.
        this.startX = startY;
        this.x = 0.0f;
        this.y = startY;
        this.currentAngle = startAngle;
        // The modulo keeps endAngle below 360 for non-negative inputs. For example, a start of 270
        // with a sweep of 180 gives 90.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.segments.clear();
        this.drawCommands.clear();
    }
}
