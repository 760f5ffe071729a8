package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** The copyable value row's copy icon: Material's ContentCopy. */
object CopyIcon {
    @JvmStatic
    fun get(): ImageVector = Icons.Filled.ContentCopy
}
