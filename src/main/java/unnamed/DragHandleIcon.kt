package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The drag handle's vector (FolderChatUi.DragReorderHandle), built on first use and kept for every handle after. */
object DragHandleIcon {
    @JvmField var cachedVector: ImageVector? = null
}
