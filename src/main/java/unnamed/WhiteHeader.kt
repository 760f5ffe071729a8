package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon MediaUtils2.selectSheet picks for a message preview (MessagePreviews holds it as an ImageVector). */
typealias WhiteHeader = ImageVector
