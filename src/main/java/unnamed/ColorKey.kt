package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3's ripple() in the form compiled code calls it: each argument whose bit
 * is set in mask (1 bounded, 2 radius, 4 color) takes ripple's default; the colour is packed.
 */
object ColorKey {
    @JvmStatic
    fun create(bounded: Boolean, radius: Float, color: Long, marker: Any?, mask: Int): IndicationNodeFactory = ripple(
        bounded = if (mask and 1 != 0) true else bounded,
        radius = if (mask and 2 != 0) Dp.Unspecified else Dp(radius),
        color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
