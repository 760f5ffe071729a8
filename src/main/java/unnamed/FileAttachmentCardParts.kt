@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

/*
 * The names FileAttachmentCardKt (a message's file attachment card) gives to its state, effects and slots.
 */

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
}

/** An attachment's download state as the card collects it (the availability tracker's stateFor). */
class StateStream(private val flow: StateFlow<DownloadStatus>) : StateFlow<DownloadStatus> by flow

/** A flow's value as composition state, kept while the flow stays the same and updated with each value it takes. */
object AndroidCompositionLocals {
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, composer: Composer): MutableState<T> {
        var state: MutableState<T>? = null
        compose(composer) {
            val held = remember(flow) { mutableStateOf(flow.value) }
            LaunchedEffect(flow) { flow.collect { held.value = it } }
            state = held
        }
        return state!!
    }
}

/** The check that state only the main thread keeps is read there. */
class ThreadGuard {
    fun check() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "read off the main thread" }
    }
}

/**
 * The attachment packages being installed: the one the installer shows ([activeRef]), the one waiting for it and the
 * one it runs ([pendingSource], [runningSource]; read on the main thread, [guard]).
 */
class InstallTracker {
    @JvmField val guard = ThreadGuard()
    @JvmField var activeRef: GroupId? = null
    @JvmField var pendingSource: SourcedAttachment? = null
    @JvmField var runningSource: SourcedAttachment? = null
}

/**
 * The card's availability effect (kind 28): a card not yet available (an incoming attachment not in the cache) takes the
 * refresh task's answer (whether the attachment is in the cache), which the card's download state takes too (only on
 * the relay, or at hand); no answer (no reading account) keeps it. Not yet in
 * the cache, the card asks again with each download the content cache stores (the refresh task's revisions), until its
 * copy is there. An available card stays so: the account's own attachment is at hand whether cached or not.
 */
class StateSyncTask(
    private val refresh: suspend () -> Boolean?,
    private val available: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val revisions = (refresh as? RefreshWorker)?.revisions
        while (!available.value) {
            val seen = revisions?.value
            val answer = refresh() ?: return Unit
            (refresh as? RefreshWorker)?.report(answer)
            (available as MutableState<Boolean>).value = answer
            if (answer || revisions == null) return Unit
            revisions.first { it != seen }
        }
        return Unit
    }
}

/**
 * A tap on the card: nothing while it is busy; a text file opens in the reader; any other asks the open manager to open
 * it (its download joins the queue and the card's open effect runs again), or tells that it could not be opened.
 */
class AttachmentClickHandler(
    private val busy: Boolean,
    private val textCandidate: TextAttachmentCandidate?,
    private val isInstallable: Boolean,
    private val chatController: ChatController,
    private val messageId: String,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") attachment: MediaAttachmentReferenceFfi,
    private val readerOpen: MutableState<Boolean>,
    private val accountManager: AccountManager,
    private val couldntOpenMessage: String,
    @Suppress("UNUSED_PARAMETER") busyState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (busy) return
        if (textCandidate != null && !isInstallable) {
            readerOpen.value = true
            return
        }
        val account = chatController.accountKey
        val repository = accountManager as AccountRepository
        if (account == null || !repository.syncCoordinator.grantOpenPermission(
                GroupId(account, chatController.group().groupIdHex, index, messageId))
        ) {
            postErrorMessage(2, repository, couldntOpenMessage)
        }
    }
}

/** The card's row: the attachment's name, type and download state (a download under way cancelled by its action, AttachmentWorker 2), with the message's time under it. */
class AttachmentRow(
    private val attachment: MediaAttachmentReferenceFfi,
    private val mime: AttachmentInfo,
    private val busy: Boolean,
    private val timeText: String?,
    @Suppress("UNUSED_PARAMETER") edited: Boolean,
    @Suppress("UNUSED_PARAMETER") deliveryStatus: DeliveryStatus?,
    private val attachmentMeta: AttachmentMeta?,
    @Suppress("UNUSED_PARAMETER") highlighted: Boolean,
    private val senderLabel: String?,
    private val chatController: ChatController,
    private val messageId: String,
    private val index: Int,
    private val downloadState: State<DownloadStatus>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            val status = downloadState.value
            MediaAttachmentContent.renderMediaAttachment(
                attachment.fileName, mime, status, busy, timeText ?: "", status == DownloadStatus.Failed, senderLabel,
                status == DownloadStatus.Available, null, attachmentMeta, false, mime.displayName, null,
                stringResource(R.string.media_downloading), null, TransferDirection.Download,
                remember(chatController, messageId, index) { AttachmentWorker(chatController, messageId, index, 2) },
                androidx.compose.runtime.currentComposer, 0, 0, 0x1000 or 0x4000,
            )
        }
    }
}

/**
 * The text reader's load (FileAttachmentCardKt builds it with its completion, null there, and the reader calls it with
 * the candidate from its effect): the attachment's bytes, its cached copy or else its download through the
 * conversation, read as the candidate's text, its Markdown parsed by the core (DownloadCoroutine.decodeCandidate); a
 * failed download is the reader's error.
 */
class OpenAttachmentAction(
    private val chatController: ChatController,
    private val messageId: String,
    private val index: Int,
    private val attachment: MediaAttachmentReferenceFfi,
    @Suppress("UNUSED_PARAMETER") isOutgoing: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (TextAttachmentCandidate) -> ReaderState {
    override fun invoke(candidate: TextAttachmentCandidate): ReaderState = runBlocking(Dispatchers.IO) {
        val repository = chatController.accountManager as AccountRepository
        // The first commit's decode of a text attachment (DownloadCoroutine.decodeCandidate) sets the reader's state.
        val state = mutableStateOf<ReaderState>(ReaderState.Loading)
        DownloadCoroutine().decodeCandidate(state, candidate, repository) {
            ContentUtils.load(repository.appContext, messageId, index, attachment) {
                chatController.downloadAttachment(attachment)
            }.readBytes()
        }
        state.value
    }
}

/** The card's two slot lambdas: the file's icon (kind 3) and the card's open label (kind 4). */
class AttachmentCardLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            if (kind.toInt() == 3) {
                Icon(MediaAttachmentContent.attachmentIcon(FileKind.Generic), null)
            } else {
                Text(stringResource(R.string.media_open))
            }
        }
    }
}
