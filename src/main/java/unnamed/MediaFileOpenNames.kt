package unnamed

import dev.ipf.marmotkit.MediaDownloadResultFfi

/*
 * The names that MediaFileLoader.kt (a file row's open, launched by StateDispatchLambda 0) gives to the
 * media-library entry it opens, its download and its messages.
 */

/** The entry a file row opens: the media library's entry (StateDispatchLambda hands an AudioAttachment). */
typealias MediaItemState = AudioAttachment

/** The key its file is kept under (ContentUtils.load's chatId): its message's id, as the shared-media cache keys it. */
val AudioAttachment.chatId: String get() = messageId

/** Its index in that message (ContentUtils.load's entry). */
val AudioAttachment.entry: Int get() = index

/**
 * The core's download of [item] in [cacheStore]'s conversation, which ContentUtils.load runs when no file is kept
 * yet. Kind 13 is MediaFileLoader's; no other kind is built.
 */
class ItemCacheTask(private val item: AudioAttachment, private val cacheStore: CacheStore, private val kind: Int) :
    suspend () -> MediaDownloadResultFfi {
    override suspend fun invoke(): MediaDownloadResultFfi = cacheStore.downloadAttachment(item.attachment)
}

/**
 * An open's outcome shown to the user (MediaFileLoader, MediaAttachmentOpener): AccountRepository.showMessage with
 * the compiled default-argument form's mask first.
 */
fun postErrorMessage(defaults: Int, repository: AccountRepository, message: String) =
    AccountRepository.showMessage(defaults, repository, message)
