package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddComment
import androidx.compose.ui.graphics.vector.ImageVector

/** The chat list's icons (ComposeActionLambda 20's new chat button). */
object ChatIcons {
    /** A speech bubble with a plus: start a new chat. */
    @JvmStatic
    fun newChatIcon(): ImageVector = Icons.Outlined.AddComment
}
