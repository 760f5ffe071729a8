/*
 * Draws an outline stroke and then a slightly enlarged path inside a scope shifted by the given
 * offset. invoke translates by minus the offset and strokes outline.path with the brush. It then
 * saves the canvas, scales about the center, draws path with the same brush, and finally restores
 * the canvas, the size and the translation in reverse order.
 */
package unnamed;

public final class ScaledDrawBlock implements Function1 {

    public final Bounds offset;

    public final PathShape2 outline;

    public final Brush brush;

    public final float strokeWidth;

    public final PathHolder path;

    public ScaledDrawBlock(Bounds offset, PathShape2 outline, Brush brush, float strokeWidth, PathHolder path) {
        this.offset = offset;
        this.outline = outline;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.path = path;
    }

    @Override
    public final Object invoke(Object p0) {
        PathShape2 outline = this.outline;
        Brush brush = this.brush;
        float strokeWidth = this.strokeWidth;
        PathHolder path = this.path;
        DrawContext scope = (DrawContext) p0;
        Bounds offset = this.offset;
        float signedNegationOffsetX = -offset.x;
        float signedNegationOffsetY = -offset.y;
        ((DrawTransform) scope.getDrawState().transform).translate(signedNegationOffsetX, signedNegationOffsetY);
        // The outer try ensures the negative translation is undone even if drawing throws.
        try {
            // A stroke is centered on its path, so a width of twice strokeWidth puts a full
            // strokeWidth on each side of the outline.
            DrawContext.drawPath(scope, outline.path, brush, 0.0f, new Stroke(strokeWidth * 2.0f, 0.0f, 0, 0, 30), null, 52);
            // Stretch factors that grow the drawing by one pixel in each direction
            float corrStretchX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (scope.getSize() >> 32));
            // Size is packed into a long, with the width's float bits in the high 32 bits and the
            // height's in the low 32 bits. For a 100 by 50 area the factors are 101/100 = 1.01 and
            // 51/50 = 1.02.
            float corrStretchY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            long center = scope.getCenter();
            DrawState drawState = scope.getDrawState();
            // The size is saved before scaling and set back afterwards, along with the canvas
            // restore, so drawing after this block sees the unscaled size.
            long savedSize = drawState.getSize();
            drawState.getCanvas().save();
            try {
                ((DrawTransform) drawState.transform).scale(corrStretchX, corrStretchY, center);
                // The path is drawn under the scale, so it spans one unit more than the area along
                // each axis.
                DrawContext.drawPath(scope, path, brush, 0.0f, null, null, 28);
            } finally {
                drawState.getCanvas().restore();
                drawState.setSize(savedSize);
            }
        } finally {
            ((DrawTransform) scope.getDrawState().transform).translate(-signedNegationOffsetX, -signedNegationOffsetY);
        }
        return Unit.INSTANCE;
    }
}
