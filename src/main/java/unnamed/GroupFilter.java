package unnamed;

/** The chat list narrowed to one group (ConversationPane reads its group id as the list's filter). */
public final class GroupFilter extends ListFilter {
    public final String groupId;

    public GroupFilter(String groupId) {
        this.groupId = groupId;
    }
}
