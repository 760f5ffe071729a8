package unnamed

import androidx.compose.ui.graphics.SolidColor

/** SolidColor's constructor as Java calls it, with a packed Color; the type itself is SolidColor. */
object xl8 {

    @JvmStatic
    fun create(color: Long): SolidColor = SolidColor(dl1.box(color))
}
