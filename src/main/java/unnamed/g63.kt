package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * DrawScope's drawing functions under their shrunk names, as R8 left them: each takes the parameters the
 * screens pass and the $default mask of DrawScope's own function (bit n set: parameter n at its default);
 * the type itself is DrawScope. Their own names are mangled, as they take Color,
 * Offset and Size, which Java holds as packed longs.
 */
object g63 {
    /** The scope's size, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** drawRect(color, topLeft, size, alpha, style). */
    @JvmStatic
    fun L(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(color.color, origin, if (mask and 4 != 0) scope.size.minus(origin) else Size(size),
            if (mask and 8 != 0) 1f else alpha, style(style, mask and 16))
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter). */
    @JvmStatic
    fun w(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(brush, origin, if (mask and 4 != 0) scope.size.minus(origin) else Size(size),
            if (mask and 8 != 0) 1f else alpha, style(style, mask and 16), if (mask and 32 != 0) null else colorFilter)
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter). */
    @JvmStatic
    fun O0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle?,
           colorFilter: ColorFilter?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRoundRect(brush, origin, if (mask and 4 != 0) scope.size.minus(origin) else Size(size),
            if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius), if (mask and 16 != 0) 1f else alpha,
            style(style, mask and 32), if (mask and 64 != 0) null else colorFilter)
    }

    /** drawCircle(color, radius, center, style, blendMode); alpha and colorFilter stand at their defaults. */
    @JvmStatic
    fun m0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int) {
        scope.drawCircle(color.color, if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else Offset(center), style = style(style, mask and 16),
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode(blendMode))
    }

    /** drawLine(color, start, end, strokeWidth, cap). */
    @JvmStatic
    fun y0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        scope.drawLine(color.color, Offset(start), Offset(end), if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            if (mask and 16 != 0) Stroke.DefaultCap else strokeCap(cap))
    }

    private fun Size.minus(origin: Offset): Size = Size(width - origin.x, height - origin.y)

    private fun style(style: DrawStyle?, isDefault: Int): DrawStyle = if (isDefault != 0 || style == null) Fill else style

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun blendMode(value: Int): BlendMode = BlendMode(value)

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun strokeCap(value: Int): StrokeCap = StrokeCap(value)

    private val Long.color: Color get() = Color(toULong())
}
