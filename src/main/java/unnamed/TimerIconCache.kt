package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The timer icon of DisappearingMessageIcon, built on first use and kept for later compositions. */
object TimerIconCache {
    var Icon: ImageVector? = null
}
