package unnamed;

import java.util.List;

/**
 * One chat row of the share sheet (ShareScreenUi.ShareScreen builds one per chat, in snapshot order):
 * the chat, the title shown, and the search keys of its names and of its ids (the group id first, then
 * every id known for its members). The list items read it as a GroupTarget (its chat, and the title as label).
 */
public final class ShareRowModel extends GroupTarget {
    public final String title;
    public final List nameKeys;
    public final List idKeys;

    public ShareRowModel(ChatListItem chat, String title, List nameKeys, List idKeys) {
        super(chat, title);
        this.title = title;
        this.nameKeys = nameKeys;
        this.idKeys = idKeys;
    }
}
