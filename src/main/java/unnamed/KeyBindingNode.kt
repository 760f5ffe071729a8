package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * KeyBinder's node: pads its content by the insets [key] (foundation-layout's insets padding node, whose insets are
 * private; a stand-in). The content is measured in what is left inside the insets and placed at their top left;
 * [invalidate] (KeyBinder, once the insets change) measures it again.
 */
class KeyBindingNode(@JvmField var key: BindingKey) : BoundNode(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val left = key.getLeft(this, layoutDirection)
        val top = key.getTop(this)
        val horizontal = left + key.getRight(this, layoutDirection)
        val vertical = top + key.getBottom(this)
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) { placeable.place(left, top) }
    }

    fun invalidate() = invalidateMeasurement()
}
