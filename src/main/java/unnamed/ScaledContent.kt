package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A slider over a scale (ContentInvoker is its restart): its value [scale], [slot] taking each new value as it
 * is dragged and [content] run once a drag or a tap is over. Reading chosen (no file shows the body): the
 * parameters are those of material3's Slider (a float, a plain () -> Unit and (Float) -> Unit, a modifier), so
 * it is that slider over the default range.
 */
object ScaledContent {
    @JvmStatic
    @Composable
    fun render(scale: Float, content: () -> Unit, slot: (Float) -> Unit, modifier: Modifier) {
        Slider(value = scale, onValueChange = slot, modifier = modifier, onValueChangeFinished = content)
    }
}
