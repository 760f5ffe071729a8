package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope's drawing functions under the names the screens call, as R8 left them: the parameters the
 * screens pass and the $default mask of DrawScope's own function (bit n set: parameter n at its default);
 * the type itself is DrawScope. Rect, circle and line hand on to g63.
 */
object DrawContext {
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        g63.L(scope, color, topLeft, size, alpha, style, mask)

    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int) =
        g63.m0(scope, color, radius, center, style, blendMode, mask)

    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        g63.y0(scope, color, start, end, strokeWidth, cap, mask)

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); alpha, colorFilter and blendMode at their defaults. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRoundRect(Color(color.toULong()), origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
            if (mask and 16 != 0 || style == null) Fill else style)
    }

    @JvmStatic
    fun drawRoundedRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
        drawRoundRect(scope, color, topLeft, size, cornerRadius, style, mask)

    /** drawPath(path, brush, alpha, style, colorFilter); blendMode at its default. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, mask: Int) =
        scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style,
            if (mask and 16 != 0) null else colorFilter)

    /** drawLine(brush, start, end, strokeWidth, alpha = alpha) (ScopedAction 18's text cursor); cap, effect and blend at their defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float) =
        scope.drawLine(brush, Offset(start), Offset(end), strokeWidth, alpha = alpha)
}
