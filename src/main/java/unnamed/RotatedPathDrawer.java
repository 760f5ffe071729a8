/*
 * Draw lambda that rotates the canvas and draws one tail path in a fixed color. The angle is the
 * tail transform's value plus 90 degrees times the rotation value, plus the grace-progress value.
 * The tail path chosen by the color-sequence index is written into the shared PathHolder,
 * translated by ratio times the canvas size and recentred on the canvas middle. The rotation is
 * undone in the finally block, so later drawing is not left rotated, even if drawing throws.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

public final class RotatedPathDrawer implements Function1 {
    public final Animator2 $rotation;
    public final Animator2 $cometGraceProgress;
    public final Filter $tailTransform;
    public final List $tailPaths;
    public final PathHolder $shuffledPaths;
    public final float $ratio;
    public final float[] $matrixValues;
    public final long $color;
    public final Counter2 $colorSequencesIndex;

    public RotatedPathDrawer(Animator2 rotation, Animator2 cometGraceProgress, Filter tailTransform, List tailPaths, PathHolder shuffledPaths, float ratio, float[] matrixValues, long color, Counter2 colorSequencesIndex) {
        this.$rotation = rotation;
        this.$cometGraceProgress = cometGraceProgress;
        this.$tailTransform = tailTransform;
        this.$tailPaths = tailPaths;
        this.$shuffledPaths = shuffledPaths;
        this.$ratio = ratio;
        this.$matrixValues = matrixValues;
        this.$color = color;
        this.$colorSequencesIndex = colorSequencesIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        List tailPaths = this.$tailPaths;
        PathHolder shuffledPaths = this.$shuffledPaths;
        float ratio = this.$ratio;
        float[] matrixValues = this.$matrixValues;
        long color = this.$color;
        Counter2 colorSequencesIndex = this.$colorSequencesIndex;
        DrawScope drawscope = (DrawScope) obj;
        float speed = ((Number) this.$rotation.getValue()).floatValue();
        // For a rotation value of 0.5 and a tail transform of 10, the angle is 10 + 45 = 55
        // degrees, before the grace progress is added.
        float angle = this.$tailTransform.get() + 90.0F * speed;
        float degrees = ((Number) this.$cometGraceProgress.getValue()).floatValue() + angle;
        long pivot = drawscope.canvasScope.center();
        CanvasScope canvasScope = drawscope.canvasScope;
        DrawTransaction drawContext = canvasScope.drawContext;
        long previousSize = drawContext.getSize();
        // Matched by endTransaction in the finally block, which receives the size read before the
        // rotation.
        drawContext.getCanvas().save();
        try {
            ((CanvasTransform) drawContext.transform).rotate(pivot, degrees);
            // The color-sequence index must be within tailPaths, or get throws
            // IndexOutOfBoundsException.
            ColorUtils.applyRotation((ShapePath) tailPaths.get(colorSequencesIndex.get()), speed, shuffledPaths);
            long size = canvasScope.size();
            MatrixUtils.reset(matrixValues);
            // size packs the width's float bits in the high 32 bits and the height's in the low 32
            // bits. A 200 by 100 canvas with ratio 0.1 translates by 20 and 10.
            MatrixUtils.translate(matrixValues, Float.intBitsToFloat((int) (size >> 32)) * ratio, Float.intBitsToFloat((int) (0xffffffffL & size)) * ratio);
            Matrix matrix = shuffledPaths.matrix;
            // The matrix is created once, on first use, and reused on later frames.
            if (matrix == null) {
                matrix = new Matrix();
                shuffledPaths.matrix = matrix;
            }
            Arrangement2.setValues(matrix, matrixValues);
            Path path = shuffledPaths.path;
            Matrix pathMatrix = shuffledPaths.matrix;
            pathMatrix.getClass();
            path.transform(pathMatrix);
            // Half the canvas size minus the center of the path bounds moves the path so that its
            // center sits at the canvas center.
            shuffledPaths.setOffset(OffsetMath.minus(ChatSupport.halveSize(size), shuffledPaths.getBounds().getCenter()));
            DrawHelpers.drawPath(drawscope, shuffledPaths, color, EmptyMeasurePolicy.INSTANCE, 52);
        } finally {
            GeneralUtils.endTransaction(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
