/*
 * Draw-phase node that paints its content and then draws Android EdgeEffect glows on each active
 * edge. For each edge, the canvas is rotated and shifted so the effect lands along that side,
 * moved inward by the matching EdgePadding inset. The controller gets the current size on every
 * draw. It is invalidated whenever any EdgeEffect.draw reports that it still needs frames, which
 * keeps redrawing until all effects settle.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollEffectNode extends ModifierNodeBase implements SelectionListener {
    /**
     * Receives the size on every draw and is invalidated while any effect still animates.
     */
    public final OverscrollController overscrollState;
    /**
     * Per-edge states and EdgeEffect instances; only edges whose state isActive accepts are drawn.
     */
    public final EdgeEffects edgeEffects;
    /**
     * Supplies the left, top, right and bottom insets, converted to pixels on each draw.
     */
    public final EdgePadding edgeSize;

    public OverscrollEffectNode(NodeDelegate node, OverscrollController overscrollState, EdgeEffects edgeEffects, EdgePadding edgeSize) {
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        this.edgeSize = edgeSize;
        this.delegate(node);
    }

    /**
     * Draws the effect rotated by {@code rotation} degrees and moved by {@code offset},
     * which packs x in the high 32 bits and y in the low 32 bits.
     */
    public static boolean drawEdge(float rotation, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        // Restoring to this count undoes the rotation and translation, so each edge starts from
        // the unrotated canvas.
        int saveCount = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        // EdgeEffect.draw returns true while the effect still needs further frames.
        boolean zDraw = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return zDraw;
    }

    @Override
    public final void onResult(CanvasDrawScope drawScope) {
        DrawState drawContext = drawScope.drawState;
        long size = drawContext.size();
        OverscrollController controller = this.overscrollState;
        // The size is pushed to the controller before the empty check, so the controller also
        // learns about a zero size.
        controller.updateSize(size);
        // With an empty size, only the content is drawn; no effect is drawn and no invalidation
        // follows.
        if (SizeUtils.isEmpty(drawContext.size())) {
            drawScope.drawContent();
            return;
        }
        drawScope.drawContent();
        // The returned value is discarded; only the act of reading it during the draw pass
        // matters.
        controller.redrawSignal.getValue();
        Canvas canvas = CanvasHelpers.nativeCanvas(drawContext.context.canvas());
        EdgeEffects effects = this.edgeEffects;
        boolean leftActive = EdgeEffects.isActive(effects.leftState);
        EdgePadding padding = this.edgeSize;
        // Always false; it serves only as the fallback value in the bottom edge's conditional.
        boolean none = false;
        boolean drawn;
        if (leftActive) {
            EdgeEffect effect = effects.leftEffect();
            // The size packs width in the high 32 bits and height in the low 32. The left edge is
            // rotated 270 degrees and shifted by minus the height along x; for example, a height
            // of 800 gives x = -800, with the left inset as y.
            float x = -Float.intBitsToFloat((int) (drawContext.size() & 0xFFFFFFFFL));
            float y = drawScope.toPx(padding.leftPadding(drawScope.getLayoutDirection()));
            long xBits = Float.floatToRawIntBits(x);
            // x goes into the high 32 bits and y into the low 32. Masking y stops a negative
            // float's sign-extended bits from spilling into x.
            drawn = drawEdge(270.0f, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32, effect, canvas);
        } else {
            drawn = false;
        }
        if (EdgeEffects.isActive(effects.topState)) {
            EdgeEffect effect = effects.topEffect();
            // Top edge: no rotation, shifted down by the top inset.
            float y = drawScope.toPx(padding.top);
            if (!drawEdge(0.0f, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                    effect, canvas) && !drawn) {
                // drawn becomes true if this edge or an earlier one reported that it still needs
                // frames.
                drawn = false;
            } else {
                drawn = true;
            }
        }
        if (EdgeEffects.isActive(effects.rightState)) {
            EdgeEffect effect = effects.rightEffect();
            int width = StringResources.roundToInt(Float.intBitsToFloat((int) (drawContext.size() >> 32)));
            // Right edge: rotated 90 degrees, then shifted by the right inset minus the rounded
            // width. For example, a width of 1080 with an inset of 0 gives y = -1080.
            float y = drawScope.toPx(padding.rightPadding(drawScope.getLayoutDirection())) + -(float) width;
            long xBits = Float.floatToRawIntBits(0.0f);
            if (!drawEdge(90.0f, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32, effect, canvas) && !drawn) {
                drawn = false;
            } else {
                drawn = true;
            }
        }
        if (EdgeEffects.isActive(effects.bottomState)) {
            EdgeEffect effect = effects.bottomEffect();
            float bottomPx = drawScope.toPx(padding.bottom);
            float x = -Float.intBitsToFloat((int) (drawContext.size() >> 32));
            // Bottom edge: rotated 180 degrees and shifted by minus the width, and by minus the
            // height plus the bottom inset.
            float y = -Float.intBitsToFloat((int) (drawContext.size() & 0xFFFFFFFFL)) + bottomPx;
            // Equivalent to drawn = this result || drawn, since none is false.
            drawn = drawEdge(180.0f, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                    effect, canvas) || drawn ? true : none;
        }
        // Any true result calls controller.invalidate; when every effect has settled, no
        // invalidation happens.
        if (drawn) {
            controller.invalidate();
        }
    }
}
