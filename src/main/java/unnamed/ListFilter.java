package unnamed;

/**
 * The chat list's filter in the main screen (ConversationPane: a GroupFilter narrows the list to one
 * group's chats, ALL shows them all).
 */
public class ListFilter {
    public static final ListFilter ALL = new ListFilter();

    protected ListFilter() {
    }
}
