package unnamed;

import java.util.List;

/**
 * One chat row of the share sheet (ShareScreenUi.ShareScreen builds one per chat, in snapshot order):
 * the chat, the title shown, and the search keys of its names and of its ids (the group id first, then
 * every id known for its members).
 */
public final class ShareRowModel {
    public final ChatListItem chat;
    public final String title;
    public final List nameKeys;
    public final List idKeys;

    public ShareRowModel(ChatListItem chat, String title, List nameKeys, List idKeys) {
        this.chat = chat;
        this.title = title;
        this.nameKeys = nameKeys;
        this.idKeys = idKeys;
    }
}
