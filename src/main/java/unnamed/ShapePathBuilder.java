/*
 * Builds the outline path of a rectangle with four shaped corners and four straight edges.
 * calculatePath first fills each corner builder, places it with a translate-and-rotate matrix at a
 * corner of bounds, and derives the start matrix for the edge that follows. A second pass joins
 * corners and edges into path and can record each piece as a shadow in the listener's drawable.
 * Edges that intersect a corner are sent into a separate path, which is merged by union at the
 * end. The scratch paths, points and matrices are fields reused on every call, so one instance
 * computes one path at a time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder implements PathShape {
    /**
     * Four corner builders; index 0 to 3 is placed at the right-top, right-bottom, left-bottom and
     * left-top of bounds.
     */
    public Object cornerPaths;
    /**
     * Per-corner matrices that map corner-local coordinates onto bounds.
     */
    public Object cornerTransforms;
    /**
     * Per-edge matrices, each starting at the end point of the corner with the same index.
     */
    public Object edgeTransforms;
    public Object cornerPoint;
    public Object overlapPath;
    public Object boundsPath;
    public Object edgePath;
    public Object scratchPoint;
    public Object nextPoint;
    public Object edgeScratchPath;
    public Object cornerScratchPath;

    public ShapePathBuilder() {
        cornerPaths = new PathBuilder2[4];
        cornerTransforms = new Matrix[4];
        edgeTransforms = new Matrix[4];
        cornerPoint = new PointF();
        overlapPath = new Path();
        boundsPath = new Path();
        edgePath = new PathBuilder2();
        scratchPoint = new float[2];
        nextPoint = new float[2];
        edgeScratchPath = new Path();
        cornerScratchPath = new Path();
        for (int i = 0; i < 4; i++) {
            ((PathBuilder2[]) cornerPaths)[i] = new PathBuilder2();
            ((Matrix[]) cornerTransforms)[i] = new Matrix();
            ((Matrix[]) edgeTransforms)[i] = new Matrix();
        }
    }

    @Override
    public final int getLength() {
        return ((MessengerIpcClient) this.cornerPaths).getLength();
    }

    @Override
    public final long mapToOriginal(long value) {
        return ((MessengerIpcClient) this.cornerPaths).mapToOriginal(value);
    }

    @Override
    public final long mapToTransformed(long value) {
        return ((MessengerIpcClient) this.cornerPaths).mapToTransformed(value);
    }

    public final void calculatePath(hc8 shape, float[] cornerSizes, float interpolation, RectF bounds, CompositeHandler listener, Path path) {
        Matrix[] edgeMatrices = (Matrix[]) this.edgeTransforms;
        float[] point = (float[]) this.scratchPoint;
        PathBuilder2[] corners = (PathBuilder2[]) this.cornerPaths;
        Matrix[] cornerMatrices = (Matrix[]) this.cornerTransforms;
        // All three output paths are rewound so nothing remains from an earlier call. boundsPath
        // then holds the bounds rectangle for the difference step below.
        path.rewind();
        Path pathCornersToPath = (Path) this.overlapPath;
        pathCornersToPath.rewind();
        Path pathBoundsToPath = (Path) this.boundsPath;
        pathBoundsToPath.rewind();
        pathBoundsToPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            PointF pointF = (PointF) this.cornerPoint;
            // Without explicit sizes, the shape's own size for that corner is used; otherwise
            // cornerSizes[i] supplies it, so the array needs at least four entries.
            RectFMeasurer size = cornerSizes == null
                    ? i != 1 ? i != 2 ? i != 3 ? shape.f : shape.e : shape.h : shape.g
                    : new fi1(cornerSizes[i]);
            tab corner;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        corner = shape.b;
                    } else {
                        corner = shape.a;
                    }
                } else {
                    corner = shape.d;
                }
            } else {
                corner = shape.c;
            }
            // The corner builder is filled for the interpolation, using the size measured against
            // bounds.
            corner.b(corners[i], interpolation, size.measurera(bounds));
            // The angle is 90, 180, 270 and 0 degrees for corners 0 to 3; for example, i = 1 gives
            // (2 % 4) * 90 = 180.
            float angle = (i + 1) % 4 * 90;
            cornerMatrices[i].reset();
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        pointF.set(bounds.right, bounds.top);
                    } else {
                        pointF.set(bounds.left, bounds.top);
                    }
                } else {
                    pointF.set(bounds.left, bounds.bottom);
                }
            } else {
                pointF.set(bounds.right, bounds.bottom);
            }
            cornerMatrices[i].setTranslate(pointF.x, pointF.y);
            cornerMatrices[i].preRotate(angle);
            PathBuilder2 cornerPath = corners[i];
            point[0] = cornerPath.currentX;
            point[1] = cornerPath.currentY;
            // The corner's end point, mapped into bounds coordinates, becomes the origin of the
            // following edge, which is rotated by the same angle.
            cornerMatrices[i].mapPoints(point);
            edgeMatrices[i].reset();
            edgeMatrices[i].setTranslate(point[0], point[1]);
            edgeMatrices[i].preRotate(angle);
        }
        for (int i = 0; i < 4; i++) {
            PathBuilder2 cornerPath = corners[i];
            // Each corner starts at local point (0, a). The first corner opens the path with
            // moveTo, and each later one connects from the previous edge with lineTo.
            point[0] = 0.0f;
            point[1] = cornerPath.a;
            cornerMatrices[i].mapPoints(point);
            if (i == 0) {
                path.moveTo(point[0], point[1]);
            } else {
                path.lineTo(point[0], point[1]);
            }
            corners[i].transformPath(cornerMatrices[i], path);
            // With a listener, corner flag i in d0 is cleared and shadow i gets a copy of the
            // corner's command list and matrix, so reuse of the builders on later calls does not
            // change it.
            if (listener != null) {
                PathBuilder2 shadowCorner = corners[i];
                Matrix matrix = cornerMatrices[i];
                yi5 drawable = (yi5) listener.Y;
                BitSet flags = drawable.d0;
                flags.set(i, false);
                MatrixSupport[] cornerShadows = drawable.Z;
                shadowCorner.rotateTo(shadowCorner.endAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList commands = new ArrayList<>(shadowCorner.drawCommands);
                cornerShadows[i] = new MatrixTransformedShape(commands, matrixCopy);
            }
            Path edgeScratch = (Path) this.edgeScratchPath;
            PathBuilder2 edge = (PathBuilder2) this.edgePath;
            int next = (i + 1) % 4;
            PathBuilder2 current = corners[i];
            point[0] = current.currentX;
            point[1] = current.currentY;
            cornerMatrices[i].mapPoints(point);
            float[] nextCornerPoint = (float[]) this.nextPoint;
            PathBuilder2 nextCorner = corners[next];
            nextCornerPoint[0] = 0.0f;
            nextCornerPoint[1] = nextCorner.a;
            cornerMatrices[next].mapPoints(nextCornerPoint);
            // The edge length is the distance from this corner's end to the next corner's start,
            // minus 0.001 and clamped at 0; for example, points 10 apart give 9.999.
            float edgeLength = Math.max((float) Math.hypot(point[0] - nextCornerPoint[0], point[1] - nextCornerPoint[1]) - 0.001f, 0.0f);
            PathBuilder2 currentAgain = corners[i];
            point[0] = currentAgain.currentX;
            point[1] = currentAgain.currentY;
            cornerMatrices[i].mapPoints(point);
            if (i != 1 && i != 3) {
                Math.abs(bounds.centerY() - point[1]);
            } else {
                Math.abs(bounds.centerX() - point[0]);
            }
            // The edge builder is reset and drawn as a straight line of that length along its
            // local x axis.
            edge.reset(0.0f, 270.0f, 0.0f);
            (i != 1 ? i != 2 ? i != 3 ? shape.j : shape.i : shape.l : shape.k).getClass();
            edge.lineTo(edgeLength, 0.0f);
            edgeScratch.reset();
            edge.transformPath(edgeMatrices[i], edgeScratch);
            // An edge whose transformed path touches neither neighbouring corner goes straight
            // into path. Otherwise edgeScratch is differenced with bounds, and the edge is drawn
            // into the overlap path from its mapped start point.
            if (!overlapsCorner(edgeScratch, i) && !overlapsCorner(edgeScratch, next)) {
                edge.transformPath(edgeMatrices[i], path);
            } else {
                edgeScratch.op(edgeScratch, pathBoundsToPath, Path.Op.DIFFERENCE);
                point[0] = 0.0f;
                point[1] = edge.a;
                edgeMatrices[i].mapPoints(point);
                pathCornersToPath.moveTo(point[0], point[1]);
                edge.transformPath(edgeMatrices[i], pathCornersToPath);
            }
            if (listener != null) {
                Matrix matrix = edgeMatrices[i];
                yi5 drawable = (yi5) listener.Y;
                // Edge shadows use d0 bits 4 to 7, one per edge, after the four corner bits.
                drawable.d0.set(i + 4, false);
                MatrixSupport[] edgeShadows = drawable.c0;
                edge.rotateTo(edge.endAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList commands = new ArrayList<>(edge.drawCommands);
                edgeShadows[i] = new MatrixTransformedShape(commands, matrixCopy);
            }
        }
        // The outline is closed, and the overlap path is merged into it by union if it is not
        // empty.
        path.close();
        pathCornersToPath.close();
        if (!pathCornersToPath.isEmpty()) {
            path.op(pathCornersToPath, Path.Op.UNION);
        }
    }

    /**
     * The client's refCount is raised while action is handed to its handler;
     * decrementAndFlush$ui_release then lowers it again.
     */
    public final void post(ay3 action) {
        MessengerIpcClient client = (MessengerIpcClient) this.cornerPaths;
        client.refCount++;
        ((g86) client.handler).c(action);
        client.decrementAndFlush$ui_release();
    }

    /** Intersects the edge path with the corner at the given index and tells whether anything is left. */
    public final boolean overlapsCorner(Path element, int elementIndex) {
        Path path = (Path) this.cornerScratchPath;
        // The corner is redrawn into the scratch path with its own matrix, so it shares element's
        // coordinates.
        path.reset();
        ((PathBuilder2[]) this.cornerPaths)[elementIndex].transformPath(((Matrix[]) this.cornerTransforms)[elementIndex], path);
        RectF bounds = new RectF();
        element.computeBounds(bounds, true);
        path.computeBounds(bounds, true);
        // element is replaced by the intersection, which changes the caller's edge scratch path.
        element.op(path, Path.Op.INTERSECT);
        element.computeBounds(bounds, true);
        // The result is true whenever the intersection's bounds are non-empty.
        return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }

    public ShapePathBuilder(int marker) {}
}
