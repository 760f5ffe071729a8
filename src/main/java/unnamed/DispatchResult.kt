package unnamed

/**
 * How opening an attachment's file ended (MediaAttachmentOpener's open, MediaFileLoader's install
 * step): each caller's `when` names exactly these, and posts the matching message.
 */
enum class DispatchResult {
    Opened,
    DestinationNotVisible,
    HashMismatch,
    NotFound,
    Blocked,
    PermissionDenied,
    IoFailed,
    NoHandler,
    UnsupportedType,
    InputCorrupt,
    DownloadFailed,
    DownloadHashMismatch,
}
