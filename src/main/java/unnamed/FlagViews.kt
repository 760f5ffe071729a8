package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/** Flag [key] of [flags] as a read-only check box (FlagViews.render). */
@Composable
fun FlagView(key: Int, flags: Byte, enabled: Boolean) {
    Checkbox(checked = (flags.toInt() shr key) and 1 == 1, onCheckedChange = null, enabled = enabled)
}
