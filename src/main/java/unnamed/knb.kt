package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The screenshot setting's icon (SecuritySettingsLambda 12, the allow_chat_screenshots row):
 * material-icons' Filled.Screenshot as the row builds it, built on first use and kept for every
 * row after (as DragHandleIcon).
 */
object knb {
    @JvmField var c: ImageVector? = null
}
