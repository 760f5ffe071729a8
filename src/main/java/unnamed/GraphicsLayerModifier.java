/*
 * Draws a shape for an overscroll stretch, either as a direct path fill or through a recorded
 * graphics layer. invoke reads the stretch from the scroll state and decides which way to draw.
 * For small stretches it draws a ScaledDrawBlock into a pooled layer, shifted by the offset.
 */
package unnamed;

public final class GraphicsLayerModifier implements UnaryFunction {
    public final long $color;
    public final OverscrollHolder $scrollState;
    public final FillBrush $fillColor;
    public final Bounds $offset;
    public final PathHolder $clip;
    public final PathShape2 $shape;
    public final float $size;
    public final NullaryFunction $drawScopePool;

    public GraphicsLayerModifier(OverscrollHolder scrollState, float size, PathShape2 shape, FillBrush fillColor, NullaryFunction drawScopePool, Bounds offset, long color, PathHolder clip) {
        this.$scrollState = scrollState;
        this.$size = size;
        this.$shape = shape;
        this.$fillColor = fillColor;
        this.$drawScopePool = drawScopePool;
        this.$offset = offset;
        this.$color = color;
        this.$clip = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        long drawColor = this.$color;
        PathHolder clipPath = this.$clip;
        LayerCanvas drawContent = (LayerCanvas) obj;
        FloatHolder state = (FloatHolder) this.$scrollState.state;
        // A negative stretch is clamped to 0 and then doubled. A value of 30 with size 50 gives
        // 60, which exceeds 50 and takes the plain path fill; a value of 20 gives 40 and goes
        // through the layer.
        float a = Float.valueOf(state.value).floatValue();
        if (a < 0.0f) { a = 0.0f; }
        float stretchOverflowInPixels = 2.0f * a;
        float overflowHeightInPixels = this.$size;
        PathShape2 wavePath = this.$shape;
        FillBrush brush = this.$fillColor;
        if (stretchOverflowInPixels > overflowHeightInPixels) {
            LayerCanvas.drawPathDefault(drawContent, wavePath.path, brush, 0.0f, null, null, 60);
            return VoidResult.INSTANCE;
        }
        GraphicsLayerHandle layer = (GraphicsLayerHandle) this.$drawScopePool.invoke();
        layer.setMode(1);
        Bounds offset = this.$offset;
        float i = offset.x;
        float j = offset.y;
        long c = drawColor;
        ((MultiHolder) drawContent.drawState().canvasTransform).translate(i, j);
        try {
            drawContent.record(c, new ScaledDrawBlock(offset, wavePath, brush, a, clipPath), layer);
            LayerDrawing.drawLayer(drawContent, layer);
        } finally {
            ((MultiHolder) drawContent.drawState().canvasTransform).translate(-i, -j);
        }
        return VoidResult.INSTANCE;
    }
}
