@file:JvmMultifileClass
@file:JvmName("VideoAttachmentKt")

package unnamed

import android.net.Uri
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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
 * A video's page in the media viewer (MemberRowComposable 2, for a "video/" attachment): [resolveFile] (the reference
 * to resolveVideoViewerFile, asked as the user's own request) fetches the video's file, with a spinner until it is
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
    var file by remember(messageIdHex, index) { mutableStateOf<File?>(null) }
    var failed by remember(messageIdHex, index) { mutableStateOf(false) }
    var attempt by remember(messageIdHex, index) { mutableIntStateOf(0) }
    LaunchedEffect(messageIdHex, index, attempt) {
        failed = false
        file = try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                resolveFile.invoke(context, controller, messageIdHex, index, reference, active, AttachmentDownloadPriority.Interactive, continuation)
            } as File
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            failed = true
            null
        }
    }
    val tapModifier = Modifier.fillMaxSize().pointerInput(onTap) { detectTapGestures(onTap = onTap) }
    val video = file
    if (video == null) {
        Box(tapModifier, contentAlignment = Alignment.Center) {
            if (failed) {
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
