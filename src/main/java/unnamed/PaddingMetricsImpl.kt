package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Fixed paddings on the four sides (start, top, end, bottom, in dp), as SettingsSwitchRow builds its default:
 * foundation's PaddingValues under the name its callers give it.
 */
class PaddingMetricsImpl(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
