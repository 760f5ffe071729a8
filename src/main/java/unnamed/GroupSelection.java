package unnamed;

/**
 * The chat a group picker chooses for (WorkerCoroutine 10: the picker's confirmation hands this chat's id to its
 * callback with the chosen groups and their labels). ChatsTabContent's fields that the first commit typed
 * GroupSelection are another thing, the profile sheet's AddableGroupsState, which it hands to ProfileComposables2's
 * sheets.
 */
public final class GroupSelection {
    public final String groupId;

    public GroupSelection(String groupId) {
        this.groupId = groupId;
    }
}
