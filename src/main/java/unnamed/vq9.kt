package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * SizeElement's node: the minimum width `n0` and height `o0` (dp; NaN: none) a layout takes where the
 * incoming constraints give it no minimum of their own, kept within their maximum.
 */
class vq9 : Modifier.Node(), LayoutModifierNode {
    @JvmField var n0: Float = Float.NaN
    @JvmField var o0: Float = Float.NaN

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minWidth = if (!n0.isNaN() && constraints.minWidth == 0) {
            n0.dp.roundToPx().coerceIn(0, constraints.maxWidth)
        } else {
            constraints.minWidth
        }
        val minHeight = if (!o0.isNaN() && constraints.minHeight == 0) {
            o0.dp.roundToPx().coerceIn(0, constraints.maxHeight)
        } else {
            constraints.minHeight
        }
        val placeable = measurable.measure(Constraints(minWidth, constraints.maxWidth, minHeight, constraints.maxHeight))
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
