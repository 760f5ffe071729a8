package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * A graphics layer's properties as ActionDispatcher2 20 (a shadow) and 22 (a style's transform) set them: each setter
 * writes the layer scope that a graphicsLayer block gets; [density] is its density. Colours and the transform origin
 * come packed (a Color's value; the origin's x fraction in the high 32 bits and y in the low 32, each a float's bits).
 */
class LayerProperties(@JvmField val scope: GraphicsLayerScope) {
    /** The layer's density as the shadow's elevation scales by it. */
    class LayerDensity(private val scope: GraphicsLayerScope) {
        fun factor(): Float = scope.density
    }

    @JvmField val density = LayerDensity(scope)

    fun setShadowElevation(elevation: Float) { scope.shadowElevation = elevation }
    fun setShape(shape: Shape) { scope.shape = shape }
    fun setClip(clip: Boolean) { scope.clip = clip }
    fun setAmbientColor(color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
    fun setSpotColor(color: Long) { scope.spotShadowColor = Color(color.toULong()) }
    fun setScaleX(scale: Float) { scope.scaleX = scale }
    fun setScaleY(scale: Float) { scope.scaleY = scale }
    fun setAlpha(alpha: Float) { scope.alpha = alpha }
    fun setTranslationX(translation: Float) { scope.translationX = translation }
    fun setTranslationY(translation: Float) { scope.translationY = translation }
    fun setRotationX(rotation: Float) { scope.rotationX = rotation }
    fun setRotationY(rotation: Float) { scope.rotationY = rotation }
    fun setRotationZ(rotation: Float) { scope.rotationZ = rotation }
    fun setEffect(effect: LayerEffect?) { scope.renderEffect = effect?.renderEffect }
    fun setOrigin(origin: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
