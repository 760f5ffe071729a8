package unnamed;

/**
 * The kind of media a replied-to message carries, which picks the reply preview's label and icon
 * (MessagePreviews, ComposerReplyContent, ChatComposables); None for a deleted or text-only one.
 */
public enum MediaKind {
    None,

    Photo,

    Video,

    Voice,

    Document;

    /**
     * The kind of a shared-media link whose path names an image file (MediaEntry, built from the
     * links that MessageCache.pathChecker's image-extension pattern accepts): a photo.
     */
    public static final MediaKind IMAGE = Photo;

    /**
     * The kind a media card asks the automatic download policy about for its picture (EmojiNormalizer's
     * MediaAttachmentContent and MediaAttachmentPreview: AccountManager.autoDownloadSetting): a photo.
     */
    public static final MediaKind Image = Photo;
}
