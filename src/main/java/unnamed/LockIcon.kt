package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The voice recorder's lock icon: Material's Lock. */
object LockIcon {
    fun get(): ImageVector = Icons.Filled.Lock
}
