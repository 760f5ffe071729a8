package unnamed

/** SuspendTask6's share names the media-library entry so. */
typealias MediaLibraryItem = AudioAttachment
