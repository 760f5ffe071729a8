package unnamed;

/**
 * A share waiting for the shell: its content, the chat of the direct-share shortcut it came
 * through (null without one) and the id of this request, fresh for each handled intent.
 */
public final class ShareItem {
    public final ShareRequest share;
    public final String groupId;
    public final String id;

    public ShareItem(ShareRequest share, String groupId, String id) {
        this.share = share;
        this.groupId = groupId;
        this.id = id;
    }
}
