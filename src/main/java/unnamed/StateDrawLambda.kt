package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ResponseHelpers' radio dot (kind 1): a 2dp ring in the dot's colour around the icon, and the dot
 * inside it while its animated radius is above zero.
 */
class StateDrawLambda(private val color: State<Color>, private val radius: State<Dp>, kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 2.dp.toPx()
        drawCircle(color.value, RadioTokens.ICON_SIZE.dp.toPx() / 2 - stroke / 2, center, style = Stroke(stroke))
        if (radius.value > 0.dp) {
            drawCircle(color.value, radius.value.toPx() - stroke / 2, center, style = Fill)
        }
    }
}
