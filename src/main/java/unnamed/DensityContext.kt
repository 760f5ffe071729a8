package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A draw scope's density and size as the dial indicator reads them (DispatchFunction2 13): dp to px, and the size packed. */
class DensityContext(private val scope: DrawScope) {
    fun toPx(dp: Float): Float = dp * scope.density

    /** The scope's size, packed as compose packs a Size. */
    fun h(): Long = scope.size.packedValue
}
