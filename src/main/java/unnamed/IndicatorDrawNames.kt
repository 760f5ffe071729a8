package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/*
 * MultiStepFunction 23's draw layout under its called names: DrawScope.drawPath's defaults call, and the indicator
 * node whose animated colour kind 23 fills its path with (after drawing the ContentDrawScope's content).
 */

/** An indicator's draw node: colorAnimation is its animated fill colour, read at draw time. */
class IndicatorNode(@JvmField val colorAnimation: Animatable<Color, AnimationVector4D>)

object Painting {
    private val defaultOutlineColor = lightColorScheme().outline

    /**
     * DrawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode) with its defaults call's mask: bit 4 leaves
     * alpha at 1, bit 8 the style at Fill, bit 16 no colour filter, bit 32 the default blend mode.
     */
    @JvmStatic
    fun drawPathWith(
        scope: DrawScope,
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        mask: Int,
    ) {
        scope.drawPath(
            path,
            brush,
            if (mask and 4 != 0) 1.0f else alpha,
            if (mask and 8 != 0 || style == null) Fill else style,
            if (mask and 16 != 0) null else colorFilter,
            DrawScope.DefaultBlendMode,
        )
    }

    /**
     * Draws [shape]'s outline over the scope's area: mask bit 2 takes the library's default outline colour
     * (material3's default scheme's), 4 the scope's size, 8 full alpha, 16 a hairline stroke, 32 no colour filter.
     */
    @JvmStatic
    fun drawOutline(
        scope: DrawScope,
        shape: Shape,
        color: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        mask: Int,
    ) {
        val area = if (mask and 4 != 0) scope.size else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        val outline = shape.createOutline(area, scope.layoutDirection, scope)
        scope.drawOutline(
            outline,
            if (mask and 2 != 0) defaultOutlineColor else Color(color.toULong()),
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0 || style == null) Stroke(Stroke.HairlineWidth) else style,
            if (mask and 32 != 0) null else colorFilter,
        )
    }
}
