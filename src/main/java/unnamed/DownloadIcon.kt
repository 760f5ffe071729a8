package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

/** The media card's "tap to download" icon: Material's Download. */
object DownloadIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.Download
}
