package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The media card's "tap to retry" icon: Material's Refresh. */
object RetryIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Refresh
}
