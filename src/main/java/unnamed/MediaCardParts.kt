@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The image cards' parts (EmojiNormalizer: MediaAttachmentContent, one attachment; MediaAttachmentPreview, a tile of
 * a message's grid; MediaGroupContent, the grid).
 */

/**
 * The card's load (the LaunchedEffect keyed on the attachment, its status and its retry count): the first commit's
 * MediaImageAutoDownload with the card's states, kind 0 for the single card, 1 for a grid tile.
 */
class MediaLoadEffect(
    private val busy: Boolean,
    private val cacheStore: ChatController,
    private val messageIdHex: String,
    private val index: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val showRevealButton: Boolean,
    private val mediaState: MutableState<MediaResult2?>,
    private val failedState: MutableState<Boolean>,
    private val statusState: MutableState<DownloadStatus>,
    private val autoDownloadState: MutableState<Boolean>,
    private val downloadedState: MutableState<Boolean>,
    private val retryCounter: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaImageAutoDownload(
            kind, busy, cacheStore, messageIdHex, index, attachment, showRevealButton, mediaState, failedState, statusState,
            autoDownloadState, downloadedState, retryCounter,
        ).invoke()
    }
}

/** Drops the card's loaded picture (kinds 0 and 1: the tile and the card), so that its load reads it again. */
class MediaStateAction(private val mediaState: MutableState<MediaResult2?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        mediaState.value = null
    }
}

/** Asks the card's download again after a failure (kinds 0 and 1): the failure cleared, the download asked for, the retry counted. */
class FailureStateAction(
    private val failedState: MutableState<Boolean>,
    private val retryCounter: MutableIntState,
    private val statusState: MutableState<DownloadStatus>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        failedState.value = false
        statusState.value = DownloadStatus.Interactive
        retryCounter.intValue += 1
    }
}

/**
 * Opens the single card's attachment in the media viewer (EmojiNormalizer.sendMediaClick), on the editor page when
 * the argument says so; a hidden card ([showRevealButton]) opens the same way once its picture is there.
 */
class OpenViewerAction(
    private val onMediaAction: Function1<Any?, *>,
    private val messageIdHex: String,
    private val index: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    private val record: AppMessageRecordFfi,
    @Suppress("unused") private val showRevealButton: Boolean,
) : (Any?) -> Unit {
    override fun invoke(editorMode: Any?) {
        EmojiNormalizer.sendMediaClick(onMediaAction, messageIdHex, index, attachment, record, editorMode as? Boolean ?: false)
    }
}

/** The grid card's content (MediaGroupContent, kind 28): the shown tiles laid out by their count (EmojiNormalizer.LoadingDots). */
class MediaGridContent(
    private val shown: List<*>,
    private val onMediaViewerRequest: Function0<*>,
    private val itemContent: ComposableLambda,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        EmojiNormalizer.LoadingDots(shown.size, onMediaViewerRequest as Function0<Any?>, itemContent as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, 0, 0)
    }
}

/**
 * A tile of the grid card (MediaGroupContent's item content, by the tile's index): the attachment's preview
 * (MediaAttachmentPreview); a tap opens the viewer on all the message's attachments at this one, the last tile shows
 * how many more there are than shown. Tiles of a message that is not ready ([isRevealed] false) show as previews only.
 */
class MediaGroupItemContent(
    private val shown: List<*>,
    private val attachments: List<*>,
    private val record: AppMessageRecordFfi,
    private val cacheStore: ChatController,
    private val accountRepository: AccountRepository,
    private val showRevealButton: Boolean,
    private val onMediaAction: Function1<Any?, *>,
    private val onMediaViewerRequest: Function0<*>,
    private val isRevealed: Boolean,
) : Function4<Int, Modifier, Composer, Int, Unit> {
    override fun invoke(index: Int, modifier: Modifier, composer: Composer, changed: Int) {
        val attachment = shown[index] as MediaAttachmentReferenceFfi
        val overflow = if (index == shown.size - 1) attachments.size - shown.size else 0
        val open = {
            onMediaAction.invoke(
                ConversationMediaViewerOpenRequest(
                    record.messageIdHex, attachments.mapIndexed { at, item -> MediaAttachment(at, item) }, index,
                    record.sender, record.recordedAt.toLong(), false,
                ),
            )
            Unit
        }
        EmojiNormalizer.MediaAttachmentPreview(
            record.messageIdHex, index, attachment, cacheStore, accountRepository, showRevealButton, open, overflow, modifier,
            onMediaViewerRequest, !isRevealed, composer, 0, 0,
        )
    }
}

/**
 * The single image card's content (MediaAttachmentContent): the thumbhash while nothing is loaded, then the picture
 * (still or animated); over an unloaded picture a spinner while its download runs, a retry mark after a failure,
 * else a download mark. A tap opens a loaded picture in the viewer and downloads an unloaded one (the conversation's
 * fetch, kept as the card's picture); a long press asks for the message's media viewer. A card that is not ready
 * ([revealed] false) takes no taps.
 */
class AttachmentCardContent(
    private val attachment: MediaAttachmentReferenceFfi,
    private val onMediaViewerRequest: Function0<*>,
    private val onMediaAction: Function1<Any?, *>,
    private val messageIdHex: String,
    private val index: Int,
    private val record: AppMessageRecordFfi,
    private val showRevealButton: Boolean,
    private val cacheStore: ChatController,
    private val busy: Boolean,
    private val revealed: Boolean,
    private val mediaState: MutableState<MediaResult2?>,
    private val failedState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = { Content() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Content() {
        val scope = rememberCoroutineScope()
        val media = mediaState.value
        val description = BitmapLoader.contentDescription(attachment.fileName)
        val thumbnail = EmojiNormalizer.rememberThumbhash(attachment.thumbhash, currentComposer)
        val open = {
            val loaded = mediaState.value
            if (loaded != null) {
                EmojiNormalizer.sendMediaClick(onMediaAction, messageIdHex, index, attachment, record, false)
            } else if (!busy || failedState.value) {
                failedState.value = false
                scope.launch {
                    val fetched = mutableStateOf(false)
                    loadBitmap(fetched, cacheStore, messageIdHex, index)
                    val bitmap = if (fetched.value) cacheStore.cachedBitmap(index, messageIdHex) else null
                    if (bitmap != null) mediaState.value = MediaError(bitmap) else failedState.value = true
                }
            }
            Unit
        }
        Box(
            Modifier.fillMaxSize().combinedClickable(enabled = revealed, onLongClick = { onMediaViewerRequest.invoke() }, onClick = open),
            contentAlignment = Alignment.Center,
        ) {
            when (media) {
                is MediaError -> Image(media.bitmap.asImageBitmap(), description, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                is MediaResultAnimated -> AnimatedImages.show(media.drawable, description, ContentScale.Crop, Modifier.fillMaxSize(), currentComposer, 0)
                null -> {
                    if (thumbnail != null) Image(thumbnail, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    when {
                        failedState.value -> Icon(Icons.Filled.Refresh, description, Modifier.size(32.dp))
                        busy -> CircularProgressIndicator(Modifier.size(28.dp))
                        showRevealButton -> Icon(Icons.Filled.Download, description, Modifier.size(32.dp))
                    }
                }
            }
        }
    }
}
