/*
 * Holds the file card's two effects behind one suspend-function wrapper. One effect refreshes
 * state for the message key at most once per send-attempt epoch. The other starts an automatic
 * send for a remote attachment. Each constructor captures its arguments in a closure, and invoke
 * runs that closure.
 */
package unnamed

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

private suspend fun refreshSourceEpoch(
    canRefreshEpoch: Boolean,
    repository: ChatController,
    chatId: String,
    messageId: Int,
    sendAttemptEpoch: MutableState<Long>,
    refreshedSourceEpoch: MutableState<Long>,
) {
    // With sendAttemptEpoch 4 and refreshedSourceEpoch 3 the refresh runs and records 4; a second
    // call with both at 4 returns at once.
    if (!canRefreshEpoch || sendAttemptEpoch.value == refreshedSourceEpoch.value) return
    repository.cameraController.refreshState(
        buildKey(repository, chatId, messageId),
        RefreshWorker(repository, chatId, messageId),
    )
    // Recorded only after refreshState returns, so a thrown refresh leaves the epoch unmarked and
    // the next run retries.
    refreshedSourceEpoch.value = sendAttemptEpoch.value
}

private suspend fun sendRemoteAttachment(
    canSendAttachment: Boolean,
    media: MediaAttachmentReferenceFfi,
    canRefreshEpoch: Boolean,
    repository: ChatController,
    chatId: String,
    messageId: Int,
    downloadState: MutableState<DownloadStatus>,
) {
    // With canRefreshEpoch false and sourceEpoch_s_VKNKU 0, nothing is sent even for a remote
    // download.
    if (
        downloadState.value == DownloadStatus.Remote &&
        canSendAttachment &&
        (canRefreshEpoch || media.sourceEpoch_s_VKNKU != 0L)
    ) {
        repository.sendAttachment(
            chatId = chatId,
            messageId = messageId,
            media = media,
            mode = DownloadMode.Automatic,
        )
    }
}

/**
 * The file card's two effects (FileAttachmentCardKt): the first form refreshes whether the attachment is at hand
 * once per media revision ([refreshSourceEpoch]), the second starts its automatic download ([sendRemoteAttachment]).
 * The compiled lambda's completion comes last, null there.
 */
class MediaAttachmentRefresh private constructor(private val run: suspend () -> Unit) : suspend (Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(
        canRefreshEpoch: Boolean,
        repository: ChatController,
        chatId: String,
        messageId: Int,
        sendAttemptEpoch: MutableState<Long>,
        refreshedSourceEpoch: MutableState<Long>,
        completion: Continuation<*>?,
    ) : this({ refreshSourceEpoch(canRefreshEpoch, repository, chatId, messageId, sendAttemptEpoch, refreshedSourceEpoch) })

    @Suppress("UNUSED_PARAMETER")
    constructor(
        canSendAttachment: Boolean,
        media: MediaAttachmentReferenceFfi,
        canRefreshEpoch: Boolean,
        repository: ChatController,
        chatId: String,
        messageId: Int,
        downloadState: MutableState<DownloadStatus>,
        completion: Continuation<*>?,
    ) : this({ sendRemoteAttachment(canSendAttachment, media, canRefreshEpoch, repository, chatId, messageId, downloadState) })

    /**
     * The argument is ignored; the result is always Unit.
     */
    override suspend fun invoke(scope: Any?): Any? {
        run()
        return Unit
    }
}
