package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File

/** The media cache's downloads under the names a video tile calls them by (VideoTileMaterializeTask). */
object MediaFileCache {
    /**
     * [downloadToCache] of attachment [sizeBytes] (its index) of message [eventId] in the conversation that
     * [repository] acts for; [forceRefresh] is the own-message flag, [handle] the download's priority.
     */
    suspend fun downloadToCache(
        context: Context,
        repository: AttachmentCallback,
        eventId: String,
        sizeBytes: Int,
        attachmentRef: MediaAttachmentReferenceFfi,
        forceRefresh: Boolean,
        handle: AttachmentDownloadPriority,
    ): File = downloadToCache(context, repository.store as ChatController, eventId, sizeBytes, attachmentRef, forceRefresh, handle)
}
