package unnamed;

/**
 * A share waiting for the shell: its content, the chat of the direct-share shortcut it came
 * through (null without one) and the id of this request, fresh for each handled intent. It is the
 * share request itself with that id (the share's jobs read it as a ShareRequest).
 */
public final class ShareItem extends ShareRequest {
    public final ShareRequest share;
    public final String groupId;

    public ShareItem(ShareRequest share, String groupId, String id) {
        super(share.text, share.mimeType, share.attachments, id);
        this.share = share;
        this.groupId = groupId;
    }
}
