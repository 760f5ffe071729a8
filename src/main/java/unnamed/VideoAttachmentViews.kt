@file:JvmMultifileClass
@file:JvmName("VideoAttachmentKt")

package unnamed

import android.content.Context
import android.net.Uri
import android.media.MediaMetadataRetriever
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import java.io.File

/**
 * A video's tile in a message (ListItemContent's video items; AttachmentMessage's restart): the attachment's preview
 * as the image tiles draw it (EmojiNormalizer.MediaAttachmentPreview: the same eleven values, its download state and
 * its overflow count) with the round play mark of a video over its centre.
 */
@Composable
fun VideoAttachmentPreview(
    messageIdHex: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    cacheStore: ChatController,
    accountRepository: AccountManager,
    showRevealButton: Boolean,
    onOpen: () -> Unit,
    overflowCount: Int,
    modifier: Modifier,
    onOverflowClick: (() -> Unit)?,
    previewOnly: Boolean,
) {
    Box(contentAlignment = Alignment.Center) {
        EmojiNormalizer.MediaAttachmentPreview(
            messageIdHex, index, attachment, cacheStore, accountRepository, showRevealButton, onOpen,
            overflowCount, modifier, onOverflowClick, previewOnly, currentComposer, 0, 0,
        )
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(40.dp).background(Color.Black.copy(alpha = 0.5f), CircleShape),
        )
    }
}

/**
 * A video's page in the media viewer (MemberRowComposable 2, for a "video/" attachment): VideoMaterializeJob runs [resolveFile] (the reference
 * to resolveVideoViewerFile, asked as the user's own request), which fetches the video's file, with a spinner until it is
 * there and a retry when it fails; then media3 plays it in the player's frame (NostrEventReaderKt.VideoPlayerContainer; its retry prepares the player again, its thumbnail plays)
 * while its page is [active], paused otherwise, and released when the page leaves. A tap anywhere goes to [onTap]
 * with its position, as on the image pages. [isSelf] (the own-message flag) does not change how a video plays.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VideoPlayerContent(
    controller: ChatController,
    messageIdHex: String,
    index: Int,
    reference: MediaAttachmentReferenceFfi,
    active: Boolean,
    isSelf: Boolean,
    onTap: (Offset) -> Unit,
    resolveFile: ErrorAction,
) {
    val context = LocalContext.current
    val file = remember(messageIdHex, index) { mutableStateOf<File?>(null) }
    val failed = remember(messageIdHex, index) { mutableStateOf(false) }
    var attempt by remember(messageIdHex, index) { mutableIntStateOf(0) }
    LaunchedEffect(messageIdHex, index, attempt) {
        @Suppress("UNCHECKED_CAST")
        VideoMaterializeJob(true, file, mutableStateOf(false), failed,
            resolveFile as suspend (Context, CacheStore, String, Int, MediaAttachmentReferenceFfi, Boolean, AttachmentDownloadPriority) -> File,
            context, controller, messageIdHex, index, reference, active).run()
    }
    val tapModifier = Modifier.fillMaxSize().pointerInput(onTap) { detectTapGestures(onTap = onTap) }
    val video = file.value
    if (video == null) {
        Box(tapModifier, contentAlignment = Alignment.Center) {
            if (failed.value) {
                TextButton(onClick = { attempt++ }) { Text(stringResource(R.string.media_tap_to_retry), color = Color.White) }
            } else {
                CircularProgressIndicator()
            }
        }
        return
    }
    val player = remember(video) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.fromFile(video)))
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(player, active) {
        player.playWhenReady = active
    }
    Box(tapModifier) {
        NostrEventReaderKt.VideoPlayerContainer(player, false, { player.prepare() }, { player.play() }, currentComposer, 0)
    }
}

/**
 * A video attachment's card in a message (ConditionalContentLambda 0's call, in the compiled form it writes: the
 * composer, its change flags and the bit of the defaulted [modifier] passed by hand): a 16:9 rounded frame with
 * VideoAttachmentContent in it, the video's first frame and its length once its file is on the device (saved by
 * the viewer or a share), else the attachment's cached preview. The round mark's tap opens the media viewer on the
 * video ([onMediaAction], as the image cards do), or retries with [onTap] where the caller gives one; a long press
 * goes to [onLongPress]. The mark (MediaAttachmentContent2) shows that retry, a spinner while the card reads the
 * video, a download mark while another member's video is not on the device, and for a video that could not be read a
 * retry that fetches its file (reading chosen: the account's own video counts as at hand, as the file card's does).
 * [showRevealButton] and [fullSize] change nothing here.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun VideoAttachmentContent(
    message: MessageRecordHolder,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    chat: ChatController,
    repository: AccountRepository,
    onMediaAction: Function1<Any?, Any?>,
    showRevealButton: Boolean,
    modifier: Modifier?,
    onLongPress: Function0<Any?>,
    enabled: Boolean,
    retryShown: Boolean,
    onTap: Function0<Any?>?,
    fullSize: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val card: @Composable () -> Unit = {
        VideoAttachmentCard(message, index, attachment, chat, onMediaAction, modifier ?: Modifier, onLongPress, enabled, onTap)
    }
    composer.startReplaceGroup(-1550426271)
    (card as Function2<Composer, Int, Any?>).invoke(composer, 1)
    composer.endReplaceGroup()
}

@Composable
private fun VideoAttachmentCard(
    message: MessageRecordHolder,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    chat: ChatController,
    onMediaAction: Function1<Any?, Any?>,
    modifier: Modifier,
    onLongPress: Function0<Any?>,
    enabled: Boolean,
    onTap: Function0<Any?>?,
) {
    val context = LocalContext.current
    val record = message.record
    val messageId = record.messageIdHex
    val scope = rememberCoroutineScope()
    val file = remember(messageId, index) { mutableStateOf<File?>(null) }
    val frame = remember(messageId, index) { mutableStateOf<ImageBitmap?>(null) }
    val length = remember(messageId, index) { mutableLongStateOf(0L) }
    val loading = remember(messageId, index) { mutableStateOf(false) }
    val failed = remember(messageId, index) { mutableStateOf(false) }
    // the round mark's own download of the file (MediaAttachmentContent2's retry: MediaAttachmentClick)
    val downloading = remember(messageId, index) { mutableStateOf(false) }
    val download = remember(messageId, index) { mutableStateOf<kotlinx.coroutines.Job?>(null) }
    LaunchedEffect(messageId, index) {
        loading.value = true
        try {
            val saved = loadMediaAttachmentFile(context, chat, messageId, index, attachment, false)
            file.value = saved
            withContext(Dispatchers.IO) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(saved.absolutePath)
                    length.longValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                    frame.value = retriever.frameAtTime?.asImageBitmap()
                } catch (unreadable: RuntimeException) {
                    failed.value = true
                } finally {
                    retriever.release()
                }
            }
        } catch (notSaved: java.io.FileNotFoundException) {
            // not on the device yet: the viewer downloads it
        } finally {
            loading.value = false
        }
    }
    val preview = remember(messageId, index) { chat.cachedBitmap(index, messageId)?.asImageBitmap() }
    Surface(modifier.fillMaxWidth().aspectRatio(16f / 9f), shape = RoundedCornerShape(12.dp)) {
        VideoAttachmentContent(
            preview, messageId, index, onLongPress, onTap != null, onTap, file, scope, frame, length, failed,
            onMediaAction, attachment, record, onTap != null, failed, loading.value, chat.isOwnMessage(record), downloading, download,
            context, chat,
        ).invoke(currentComposer, 0)
    }
}
