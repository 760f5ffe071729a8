package unnamed;

/**
 * What an attachment of a message being written names of its file: the file name and the media type.
 * ConfirmedAttachment (an attachment the core has taken, with its reference) is one; the first commit names this
 * type AttachmentInfo, a name that the attachment row's display info holds.
 */
public interface AttachmentFile {
    String getFileName();

    String getMediaType();
}
