package unnamed

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Forward
import androidx.compose.material.icons.filled.Share
import dev.ipf.whitenoise.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlin.coroutines.cancellation.CancellationException

/*
 * The image card's download state (EmojiNormalizer's MediaAttachmentContent and MediaAttachmentPreview, whose load
 * is the first commit's MediaImageAutoDownload): the card's status (DownloadStatus), asked for by the auto-download
 * policy or a tap, and the download itself through the conversation's controller.
 */

/** The card's status under the name MediaImageAutoDownload keeps it by. */
typealias DownloadPriority = DownloadStatus


fun MutableIntState.get(): Int = intValue

fun MutableIntState.set(value: Int) {
    intValue = value
}

/** How a card in this status asks for its download: Interactive while one is asked for, else Automatic. */
fun DownloadStatus.loadPriority(): AttachmentDownloadPriority =
    if (this == DownloadStatus.Interactive) AttachmentDownloadPriority.Interactive else AttachmentDownloadPriority.Automatic

/**
 * The status a card goes back to when its download brought nothing (automatic downloads paused): this one while the
 * auto-download policy still applies, else Remote (only on the relay: the card waits for a tap).
 */
fun DownloadStatus.withAutoDownload(autoDownload: Boolean): DownloadStatus = if (autoDownload) this else DownloadStatus.Remote

/** Notes a card's download cancelled in this status (the card leaves the composition or its keys change). */
fun DownloadStatus.onCancelled(cause: CancellationException) {
    Log.d("MediaDownload", "download cancelled while $this: ${cause.message}")
}

/** A decoded still image kept for the conversation ([CacheStore.recordError]) under the name the load reads it by. */
val MediaError.error: Bitmap get() = bitmap

/** Keeps the bitmap decoded for attachment [index] of message [mediaId] (MediaImageAutoDownload, after a download). */
fun CacheStore.recordError(mediaId: String, index: Int, bitmap: Bitmap) = putBitmap(mediaId, index, bitmap)

object MediaDownloader {
    /**
     * The close button's icon of a shown item (ComposeLambda5 24's icon button, whose click clears the item through
     * ThemeCallback): material-icons' Filled.Close, described as "Close".
     */
    @JvmField
    val defaultColors: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.Close,
            contentDescription = androidx.compose.ui.res.stringResource(dev.ipf.whitenoise.android.R.string.close),
        )
    }

    /** The overflow menu's button (ComposeBlockLambda 0): the viewer's menu icon. */
    @JvmField
    val menuButtonContent: @Composable () -> Unit = ViewerComposables.menuButtonContent

    /*
     * The overflow menu's four items (ComposeBlockLambda 1), each a label and an icon: forward and share, where offered,
     * save, always, and delete, where offered. Reading no file decides: which four actions they are (the app's message
     * actions, in the order its action list gives them).
     */
    @JvmField val firstItemLabel: @Composable () -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.forward)) }
    @JvmField val firstItemIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Forward, null) }
    @JvmField val secondItemLabel: @Composable () -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.shared_media_share)) }
    @JvmField val secondItemIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Share, null) }
    @JvmField val thirdItemLabel: @Composable () -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.shared_media_save)) }
    @JvmField val thirdItemIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Download, null) }
    @JvmField val fourthItemLabel: @Composable () -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.delete)) }
    @JvmField val fourthItemIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Delete, null) }

    /** The time of day as words, its seconds read when withSeconds is set; null when the text is no time of day (ViewAndErrorMapper 24). */
    @JvmStatic
    fun describeTime(time: String, withSeconds: Boolean): String? = DateSpeech.timeWords(time, withSeconds)

    /**
     * The bytes of attachment [index] of message [mediaId] (MediaImageAutoDownload), downloaded through the
     * conversation's controller; null for a download nobody asked for ([userInitiated] false at the [Automatic][AttachmentDownloadPriority.Automatic]
     * priority) while the account's automatic downloads are paused. [thumbnail]: the card shows its reveal button; the
     * download is the same.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun download(
        repository: CacheStore,
        mediaId: String,
        index: Int,
        attachment: MediaAttachmentReferenceFfi,
        thumbnail: Boolean,
        priority: AttachmentDownloadPriority,
        userInitiated: Boolean,
    ): ByteArray? {
        if (!userInitiated && priority == AttachmentDownloadPriority.Automatic && !repository.accountManager.isAutoDownloadActive()) {
            return null
        }
        return repository.downloadAttachment(repository.resolveAttachment(mediaId, index, attachment)).plaintext
    }

    /** The downloader that the attachment views share (MediaAttachmentCoroutine 1 names it before its download). */
    @JvmStatic
    val shared: MediaDownloader
        get() = this

    /**
     * Attachment [attachment] downloaded through the conversation [store] into [file] (MediaAttachmentCoroutine 1):
     * [downloadState] is set while it runs and [progress] goes from 0 to 1; then [loadedState] or [errorState] is set
     * and [manager] tells the attachment's other views ([cacheKey]: the file, or none). An automatic download
     * ([forceDownload] not set) runs only where [allowCache] allows it. Reading chosen: the name, index, context,
     * account session, verbosity and file state (the file is given) are not read.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend fun download(
        store: ChatController, cacheKey: String, requestId: Int, manager: TransferManager, fileName: String,
        fileState: MutableState<*>, downloadState: MutableState<*>, progress: ProgressState, context: android.content.Context,
        attachment: MediaAttachmentReferenceFfi, allowCache: Boolean, account: AccountSession, forceDownload: Boolean,
        verbose: Boolean, loadedState: MutableState<*>, errorState: MutableState<*>, file: java.io.File,
    ) {
        if (!forceDownload && !allowCache) return
        (downloadState as MutableState<Any?>).value = true
        progress.set(0f)
        val done = try {
            val bytes = store.downloadAttachment(attachment).plaintext
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("MediaDownloader", "attachment download failed", e)
            false
        }
        progress.set(1f)
        downloadState.value = false
        (loadedState as MutableState<Any?>).value = done
        (errorState as MutableState<Any?>).value = !done
        manager.updates.flow.emit(TransferUpdate(cacheKey, if (done) file else null))
    }
}

object DownloadStates {
    /**
     * Whether the card's attachment is downloaded (EmojiNormalizer: the auto-download test and the load read it): its
     * picture already loaded ([hasMedia]) or decoded and kept by the conversation; kept for the message, index and
     * source epoch.
     */
    @JvmStatic
    @Composable
    fun rememberDownloaded(cacheStore: CacheStore, messageIdHex: String, index: Int, sourceEpoch: Long, hasMedia: Boolean): MutableState<Boolean> =
        remember(messageIdHex, index, sourceEpoch) {
            mutableStateOf(hasMedia || cacheStore.mediaStatesFor(messageIdHex).getOrNull(index) == DownloadStatus.Available)
        }
}

/**
 * Whether an image card downloads its attachment on its own (MediaUi.shouldAutoDownload): one already downloaded or
 * already tried by the conversation is loaded again; otherwise the account's policy for images on the current
 * connection ([policyAllows], which weighs whether it is metered) decides. Bit 8 of [mask] leaves out [downloaded],
 * bit 0x20 [hasEntry].
 */
@Suppress("UNUSED_PARAMETER")
fun shouldAutoDownload(showRevealButton: Boolean, policyAllows: Boolean, unmetered: Boolean, downloaded: Boolean, hasEntry: Boolean, mask: Int): Boolean =
    ((mask and 8) == 0 && downloaded) || ((mask and 0x20) == 0 && hasEntry) || policyAllows

/**
 * The card's status under its key ("messageIdHex#index"): Remote (fetched at the Automatic priority) when the card
 * downloads on its own, else Idle until a tap asks; a card that comes to download on its own later is fetched then.
 */
@Composable
fun rememberDownloadStatus(key: String, autoDownload: Boolean): MutableState<DownloadStatus> {
    val status = remember(key) { mutableStateOf(if (autoDownload) DownloadStatus.Remote else DownloadStatus.Idle) }
    LaunchedEffect(key, autoDownload) {
        if (autoDownload && status.value == DownloadStatus.Idle) status.value = DownloadStatus.Remote
    }
    return status
}
