/*
 * Draws onto whatever canvas and settings a mutable DrawParams holds at the moment of each call,
 * not onto fixed ones. Each DrawScope drawing method reads the current density, layout direction,
 * canvas and packed size. It then runs one drawing through compose's CanvasDrawScope.draw, which
 * puts those values in place for that call only. Nothing is cached between calls, so a caller may
 * repoint drawParams between drawings and the next drawing follows it. Members not overridden here
 * go to the inner CanvasDrawScope.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * A draw scope that draws with the parameters it holds ([drawParams], which ComposeUtils3.createPreviewBitmap points at
 * its cached image's BitmapCanvas and back): each drawing goes through compose's CanvasDrawScope on that canvas, at that
 * density, layout direction and size. [getSize] is the size packed, for Java callers.
 */
class BitmapDrawScope private constructor(private val inner: CanvasDrawScope) : DrawScope by inner {
    /**
     * The private constructor lets the same CanvasDrawScope serve as both the delegate and the
     * scope that drawing calls into; outside callers only ever get a fresh one.
     */
    constructor() : this(CanvasDrawScope())

    /**
     * Callers may change this, and it is read again on every drawing and property access. Its
     * canvas must be a BitmapCanvas by the time anything is drawn, or the cast in drawing throws
     * ClassCastException.
     */
    @JvmField
    val drawParams = DrawParams()

    /**
     * Density, font scale and layout direction come from drawParams rather than from the inner
     * scope, so they change as soon as a caller swaps the params.
     */
    override val density: Float get() = drawParams.density.density
    override val fontScale: Float get() = drawParams.density.fontScale
    override val layoutDirection: LayoutDirection get() = drawParams.layoutDirection
    /**
     * The packed Long holds the width's float bits in its upper 32 bits and the height's in the
     * lower 32. For example, a packed width of 100 and height of 50 unpack to Size(100f, 50f).
     */
    override val size: Size get() = Size(Float.fromBits((drawParams.size shr 32).toInt()), Float.fromBits(drawParams.size.toInt()))

    /**
     * Returns the packed Long as it is, without building a Size, for Java callers that keep the
     * raw value.
     */
    fun getSize(): Long = drawParams.size

    /**
     * Runs one drawing. CanvasDrawScope.draw puts the density, direction, underlying compose
     * canvas and size in place for the block and restores its own values afterwards. The block is
     * handed the inner scope, so its call reaches CanvasDrawScope's real drawing and never comes
     * back into these overrides, where it would recurse. crossinline is required because the block
     * is called from inside draw's lambda.
     */
    private inline fun drawing(crossinline block: (DrawScope) -> Unit) {
        inner.draw(drawParams.density, drawParams.layoutDirection, (drawParams.canvas as BitmapCanvas).canvas, size) { block(this) }
    }

    /**
     * Each override from here on only forwards its arguments, unchanged and in the same order, to
     * the matching overload on the inner scope inside drawing.
     */
    override fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) }

    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) }

    override fun drawRect(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) }

    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) }

    override fun drawImage(image: ImageBitmap, topLeft: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawImage(image, topLeft, alpha, style, colorFilter, blendMode) }

    /**
     * This hidden deprecated overload still has to be implemented as part of DrawScope. It takes
     * the same path as the others, just without a filter quality argument.
     */
    @Deprecated("Prefer usage of drawImage that consumes an optional FilterQuality parameter", level = DeprecationLevel.HIDDEN)
    override fun drawImage(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode) }

    override fun drawImage(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode, filterQuality: FilterQuality) =
        drawing { it.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality) }

    override fun drawRoundRect(brush: Brush, topLeft: Offset, size: Size, cornerRadius: CornerRadius, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode) }

    /**
     * Here style comes before alpha, as in DrawScope's own colour overload of drawRoundRect, while
     * the brush overload above takes alpha first. Keep each order as it is when editing.
     */
    override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode) }

    override fun drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode) }

    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) }

    override fun drawOval(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawOval(brush, topLeft, size, alpha, style, colorFilter, blendMode) }

    override fun drawOval(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode) }

    override fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode) }

    override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode) }

    override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawPath(path, color, alpha, style, colorFilter, blendMode) }

    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawPath(path, brush, alpha, style, colorFilter, blendMode) }

    /**
     * Both drawPoints overloads hand the whole list over in a single drawing call, so one draw
     * context covers every point.
     */
    override fun drawPoints(points: List<Offset>, pointMode: PointMode, color: Color, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawPoints(points, pointMode, color, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) }

    override fun drawPoints(points: List<Offset>, pointMode: PointMode, brush: Brush, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) =
        drawing { it.drawPoints(points, pointMode, brush, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) }
}
