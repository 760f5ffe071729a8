package unnamed

/**
 * Why a text attachment cannot be shown in the reader: its download failed, or its bytes are too
 * large, not valid UTF-8, or binary. FolderChatUi.TextAttachmentError picks its message by this
 * order and offers a retry only for DownloadFailed.
 */
enum class TextAttachmentFailure { DownloadFailed, TooLarge, InvalidEncoding, Binary }
