package unnamed;

/**
 * A file attachment's kind as the media card reads it (MediaAttachmentContent: describeAttachmentType,
 * attachmentIcon and the download label switch on its ordinal, 0-11): FileKind, the same twelve kinds in
 * the same order.
 */
public interface AttachmentKind {
    int ordinal();
}
