package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChatBubbleOutlineKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The empty chat list's icon (ChatListStates.emptyChatsState): material-icons' ChatBubbleOutline (reading chosen). */
public final class EmptyIcons {
    private EmptyIcons() {
    }

    public static ImageVector emptyChats() {
        return ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Filled.INSTANCE);
    }
}
