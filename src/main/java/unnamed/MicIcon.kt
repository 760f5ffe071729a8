package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.graphics.vector.ImageVector

/** The voice recorder's microphone icon: Material's Mic. */
object MicIcon {
    fun get(): ImageVector = Icons.Filled.Mic
}
