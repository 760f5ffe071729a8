package unnamed

import android.content.Context
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState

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

    /**
     * A video tile's fetch of its attachment (BitmapLoadLambda kind 1): attachment [index] of message [messageId] in
     * group [groupIdHex] of account [accountRef], asked of ChatWorkManager's download work at the priority the tile's
     * state holds ([priority]: Interactive once a viewer was opened on it), into the media cache the tile's file is
     * read from. It only enqueues the work, so it returns Unit at once and [completion] is not resumed later.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(
        accounts: AccountStore,
        priority: MutableState<AttachmentDownloadPriority>,
        accountRef: String,
        groupIdHex: String,
        messageId: String,
        index: Int,
        completion: Continuation<*>,
    ): Any? {
        ChatWorkManager.enqueueAttachmentDownload(accounts.appContext, GroupId(accountRef, groupIdHex, index, messageId), priority.value)
        return Unit
    }
}
