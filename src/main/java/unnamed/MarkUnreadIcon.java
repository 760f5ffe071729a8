package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MarkChatUnreadKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' MarkChatUnread under the called name: the chat row's "mark unread" action. */
public final class MarkUnreadIcon {
    private MarkUnreadIcon() {
    }

    public static ImageVector get() {
        return MarkChatUnreadKt.getMarkChatUnread(Icons.Filled.INSTANCE);
    }
}
