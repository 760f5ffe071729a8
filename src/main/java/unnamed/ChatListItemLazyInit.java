package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ChatListItem's three lazy values, picked by kind: 1 the row's own title (the group's name, cleaned
 * as a presentation's literal title is; null when blank), which ChatListUtils.conversationTitle reads.
 * Kind 0 is the group id (as ChatFolderScreens seeds a FolderPickRow's avatar), which the chat
 * list's row order (MultiComparator's kind 3) compares last, as a string that is never null.
 * Nothing reads kind 2 (the display name): it is kept to the plainest value, the own title.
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
