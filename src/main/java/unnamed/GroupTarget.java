package unnamed;

/**
 * A share row as the share sheet's list items read it (ListItemContentLambda): its chat and the title it shows
 * (ShareRowModel is one); the items' key (ValueConverter2 kind 14) reads the chat as accountGroup.
 */
public class GroupTarget {
    public final ChatListItem chat;
    public final String label;
    public final ChatListItem accountGroup;

    public GroupTarget(ChatListItem chat, String label) {
        this.chat = chat;
        this.label = label;
        this.accountGroup = chat;
    }
}
