package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ChatListItem's three lazy values, picked by kind: 0 the avatar seed (the group id, as the folder
 * picker seeds a row's avatar), 1 the row's own title (the group's name, cleaned as a presentation's
 * literal title is; null when blank), 2 the display name (the own title, else the counterpart's
 * account for a chat without a name).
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
        String title = NotificationTextFormatter.normalizeName(item.group.getName());
        if (kind == 1 || title != null) {
            return title;
        }
        return item.presentationOtherMemberAccount;
    }
}
