package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * A graphics layer block by kind: kind 2 is the share picker's predictive back (SharePickerComposables):
 * the sheet shrinks by up to a tenth as the back gesture's [progress] goes from 0 to 1, about the bottom
 * centre (SharePickerComposables.PREDICTIVE_BACK_SCALE).
 */
class LayerScaleBlock(@JvmField val progress: Float, @JvmField val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        check(kind == 2.toByte()) { "LayerScaleBlock: unknown kind $kind" }
        val scale = 1f - 0.1f * progress.coerceIn(0f, 1f)
        val origin = SharePickerComposables.PREDICTIVE_BACK_SCALE
        scope.scaleX = scale
        scope.scaleY = scale
        scope.transformOrigin = TransformOrigin(unpackFloat1(origin), unpackFloat2(origin))
    }
}
