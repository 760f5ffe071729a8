package unnamed

/**
 * The attachment download work (MediaUtils2.awaitAttachment watches it): ChatWorkManager enqueues
 * one unique work per attachment reference under AttachmentKeysKt.attachmentDownloadKey.
 */
object AttachmentDownloadWork {
    /** The unique work name that ChatWorkManager.enqueueAttachmentDownload gives [ref]'s download. */
    @JvmStatic
    fun uniqueWorkName(ref: GroupId): String = AttachmentKeysKt.attachmentDownloadKey(ref)
}
