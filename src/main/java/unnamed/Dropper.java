package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * AppGroupHelper.collectMatchingGroups' map step (kind 23): each kept element as the chat list item
 * that the shared comparator (pinned, archived, activity, id) orders.
 */
public final class Dropper implements Function1<Object, ChatListItem> {
    public final int kind;

    public Dropper(int kind) {
        this.kind = kind;
    }

    @Override
    public ChatListItem invoke(Object item) {
        return (ChatListItem) item;
    }
}
