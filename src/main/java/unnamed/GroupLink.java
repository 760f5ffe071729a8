package unnamed;

/** A scanned profile (LinkParser): groupId is the member reference AccountManager.selectGroup opens the direct chat with. */
public final class GroupLink implements LinkResult {
    public final String groupId;

    public GroupLink(String groupId) {
        this.groupId = groupId;
    }
}
