package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/** The voice recorder's hint beside "Release to send" that sliding up locks (its tint is named unlockUp): Material's KeyboardArrowUp. */
object ReleaseHintIcon {
    fun get(): ImageVector = Icons.Filled.KeyboardArrowUp
}
