package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The read-aloud bar's speech-rate control (TtsTransportBar's top row while reading): a slider over the rate the
 * session speaks at ([rate]: the rate override, else the device's default), whose moves set the override
 * ([onSetRate], the app state's setTtsRateOverride). Its range, half to twice the normal rate, is a reading
 * chosen: no file gives one.
 */
object TtsSeekRow {
    private val RANGE = 0.5f..2f

    @JvmStatic
    @Composable
    fun render(rateOverride: Float?, rate: Float, onSetRate: (Float?) -> Unit) {
        Slider(
            value = (rateOverride ?: rate).coerceIn(RANGE),
            onValueChange = { onSetRate(it) },
            modifier = Modifier.width(120.dp),
            valueRange = RANGE,
        )
    }
}
