package unnamed;

/**
 * How an attachment row names a file (MediaAttachmentContent, AttachmentFileRestart,
 * DownloadActionRestart, MediaAttachmentRestart): its kind, which picks the icon, and its own
 * display name; with none, the row shows the kind's label.
 */
public class AttachmentInfo {
    public final AttachmentKind kind;
    public final String displayName;

    public AttachmentInfo(AttachmentKind kind, String displayName) {
        this.kind = kind;
        this.displayName = displayName;
    }
}
