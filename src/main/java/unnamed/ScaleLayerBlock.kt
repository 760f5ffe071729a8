package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The recording dot's graphics layer (kind 3, the one kind a file makes): scaled both ways by the pulse. */
class ScaleLayerBlock(
    val pulse: State<*>,
    val kind: Byte,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val scale = pulse.value as Float
        scope.scaleX = scale
        scope.scaleY = scale
    }
}
