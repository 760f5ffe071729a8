package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ChatListItem's three lazy values, picked by kind: 1 the row's own title (the group's name, cleaned
 * as a presentation's literal title is; null when blank), which ChatListUtils.conversationTitle reads.
 * Nothing reads kinds 0 (the avatar seed) and 2 (the display name): they are kept to the plainest
 * values, the group id (as ChatFolderScreens seeds a FolderPickRow's avatar) and the own title.
 */
public final class ChatListItemLazyInit implements Function0 {
    public final ChatListItem item;
    public final byte kind;

    public ChatListItemLazyInit(ChatListItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return item.groupIdHex;
        }
        return NotificationTextFormatter.normalizeName(item.group.getName());
    }
}
