package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * The photo editor stage's draw scope as RenderTask's drawing reads it (AndroidEditImageStage_androidKt.ImageStage
 * hands one over its Canvas's DrawScope): the canvas drawn on, the size as packed floats (width in the high half),
 * dp to pixels, and the rectangles and dots of the crop overlay. Packed values are two floats' bits, x/width high.
 */
class EditorDrawScope(private val scope: DrawScope) {
    /** The stage's canvas (nativeCanvas: the ui-graphics Canvas that CanvasFactory.fromNative turns into Android's). */
    class StageCanvas(private val canvas: Canvas) {
        fun nativeCanvas(): Canvas = canvas
    }

    fun getCanvasHolder(): StageCanvas = StageCanvas(scope.drawContext.canvas)

    fun sizeBits(): Long = pack(scope.size.width, scope.size.height)

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        private fun high(bits: Long): Float = Float.fromBits((bits shr 32).toInt())
        private fun low(bits: Long): Float = Float.fromBits(bits.toInt())

        /** DrawScope.drawRect(color, topLeft, size, alpha, style) with its mask: bit 8 alpha at 1, bit 16 style Fill. */
        @JvmStatic
        fun drawRect(draw: EditorDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
            draw.scope.drawRect(
                Color(color.toULong()),
                Offset(high(topLeft), low(topLeft)),
                Size(high(size), low(size)),
                if (defaults and 8 != 0) 1f else alpha,
                if (defaults and 16 != 0 || style == null) Fill else style,
            )
        }

        /** DrawScope.drawCircle(color, radius, center) with its mask (0x78: alpha, style, filter and blend mode at their defaults). */
        @JvmStatic
        fun drawDot(draw: EditorDrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, @Suppress("UNUSED_PARAMETER") blendMode: Int, defaults: Int) {
            draw.scope.drawCircle(Color(color.toULong()), radius, Offset(high(center), low(center)), style = if (defaults and 16 != 0 || style == null) Fill else style)
        }
    }
}
