package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * foundation's PaddingValues(horizontal, vertical) with its mask of defaulted sides, as AppConstants (the overscroll
 * glow's constants) builds its padding: bit 1 leaves horizontal at 0 dp, bit 2 vertical; the others take [value] dp.
 */
object HoldInteraction {
    @JvmStatic
    fun create(defaults: Int, value: Float): PaddingValues = PaddingValues(
        horizontal = if (defaults and 1 != 0) 0.dp else value.dp,
        vertical = if (defaults and 2 != 0) 0.dp else value.dp,
    )
}
