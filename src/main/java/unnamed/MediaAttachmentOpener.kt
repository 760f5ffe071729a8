/*
 * Opens a chat media attachment as a suspend effect. It finds the cache entry, gets the file
 * through a download-and-retention step, waits for the screen to be resumed and checks that the
 * destination is still visible. It then hands an ordered chain of steps to collectAll and turns
 * the resulting DispatchResult into a user message. The entry found at the start goes into every
 * event record and step. openingState is set true inside the try block, and its finally clears the
 * flag on every exit, early returns and exceptions included.
 */
package unnamed

import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class MediaAttachmentOpener(
    private val isDestroyed: Boolean,
    private val cacheStore: CacheStore,
    private val groupId: String,
    private val kind: Int,
    private val accountRepository: AccountRepository,
    private val reference: MediaAttachmentReferenceFfi,
    private val artifactProvider: LifecycleOwner,
    private val noAppMessage: String,
    private val unsupportedMessage: String,
    private val notFoundMessage: String,
    private val blockedMessage: String,
    private val deniedMessage: String,
    private val failedMessage: String,
    private val unknownMessage: String,
    private val openingState: MutableState<Boolean>,
    private val context: Context,
    private val allowDownload: Boolean,
    private val chatLabel: String,
    private val installerSource: InstallerSource
) : suspend (CoroutineScope) -> Unit {
    /**
     * The file card's form (FileAttachmentCardKt builds it as its open effect, with the compiled lambda's completion
     * last, null there): the card's controller, its app state (an AccountRepository, as the application builds it), the
     * screen's lifecycle owner and the composition's installer.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        isDestroyed: Boolean, chatController: ChatController, groupId: String, kind: Int, accountManager: AccountManager,
        reference: MediaAttachmentReferenceFfi, artifactProvider: LifecycleOwner, noAppMessage: String,
        unsupportedMessage: String, notFoundMessage: String, blockedMessage: String, deniedMessage: String,
        failedMessage: String, unknownMessage: String, openingState: MutableState<*>, context: Context,
        allowDownload: Boolean, chatLabel: String, installerSource: InstallerSource, completion: Continuation<*>?,
    ) : this(
        isDestroyed, chatController, groupId, kind, accountManager as AccountRepository, reference, artifactProvider,
        noAppMessage, unsupportedMessage, notFoundMessage, blockedMessage, deniedMessage, failedMessage, unknownMessage,
        @Suppress("UNCHECKED_CAST") (openingState as MutableState<Boolean>), context, allowDownload, chatLabel, installerSource,
    )

    /** The effect's run: [open]. */
    override suspend fun invoke(scope: CoroutineScope) = open()

    suspend fun open() {
        // These checks come before the try and set nothing, so leaving here needs no reset of
        // openingState. A missing entry or a refused open ends quietly, with no event recorded.
        if (isDestroyed) return

        val entry = cacheStore.findEntry(kind, groupId) ?: return
        if (!accountRepository.sessionOwner.isOpenAllowed(entry)) return

        CacheEvents.record(entry, CacheEventType.MaterializationStarted, null)
        StateUtils.setStateValue(openingState, true)
        try {
            val downloader = MediaDownloader(context, cacheStore, groupId, kind, reference, allowDownload)
            // A zero sourceEpoch counts as having no source epoch. Any nonzero value turns on
            // visibilityAware in the save step below.
            val hasSourceEpoch = reference.sourceEpoch != 0uL

            val retention = Attachment(
                cacheStore = cacheStore,
                groupId = groupId,
                messageId = kind,
                entry = entry,
            )

            val preShareCheck = MediaSaveContinuation(
                visibilityAware = hasSourceEpoch,
                downloader = downloader,
                logDownloadFailure = PlaybackGate(entry, 0),
                outputExists = ChatActionTask(accountRepository, chatLabel, 1),
                retention = retention,
            )
            // coroutineScope runs the save step in a child scope and returns only when it and all
            // its children finish. A null file ends the open, and the finally still clears
            // openingState.
            val file = coroutineScope(preShareCheck) ?: return
            CacheEvents.report(entry, CacheEventType.CacheArtifactReady, null)

            StateUtils.setStateValue(openingState, true)
            // This suspends until the lifecycle is resumed. A false result is recorded as
            // "destroyed", and the open stops before the visibility check.
            if (!StateUtils.awaitResumed(artifactProvider.lifecycleState())) {
                CacheEvents.report(entry, CacheEventType.LifecycleEligibility, "destroyed")
                return
            }
            CacheEvents.report(entry, CacheEventType.LifecycleEligibility, "eligible")

            val owner = accountRepository.sessionOwner
            // Visibility is checked again at the moment of action, after the download and
            // lifecycle waits. A stale entry is handed to runInDispatcher and finished as
            // destination_not_visible.
            val visibleAtAction = owner.visibilityGate(owner.flag, entry)
            CacheEvents.record(
                entry,
                CacheEventType.VisibilityEligibility,
                if (visibleAtAction) "eligible" else "stale",
            )
            if (!visibleAtAction) {
                owner.runInDispatcher(entry)
                CacheEvents.finish(entry, "destination_not_visible")
                return
            }

            val destinationReply = ReplyState()
            val preAction = OpenStep(accountRepository, entry, 0)
            val action = ReleaseStep(accountRepository, entry, 3)
            val opened = OpenAction(destinationReply, installerSource, file, reference, accountRepository, entry)
            val postAction = CloseStep(entry, accountRepository, unknownMessage, 7)
            // collectAll is given the four steps in this order: pre-action, action, the open
            // itself, post-action. A false result ends the open with no outcome message and no
            // finish event.
            if (!FlowCollector3.collectAll(
                    preAction,
                    action,
                    opened,
                    postAction,
                )
            ) return

            // A true result from collectAll is taken to mean the reply holds a DispatchResult. If
            // the reply is still null, checkNotNull throws IllegalStateException, and the finally
            // still runs.
            val dispatch = checkNotNull(destinationReply.value) as DispatchResult
            // Only outcomes other than Opened and DestinationNotVisible are logged. For example,
            // IoFailed logs attachment_open_outcome=IoFailed, posts failedMessage and finishes the
            // entry as "iofailed".
            if (dispatch != DispatchResult.Opened && dispatch != DispatchResult.DestinationNotVisible) {
                Log.w("MediaFileBubble", "attachment_open_outcome=${dispatch.name}")
            }
            when (dispatch) {
                DispatchResult.Opened,
                DispatchResult.DestinationNotVisible -> Unit
                // HashMismatch shares the not-found text, so the user sees the same message for a
                // missing file and a hash mismatch.
                DispatchResult.HashMismatch,
                DispatchResult.NotFound ->
                    postErrorMessage(6, accountRepository, notFoundMessage)
                DispatchResult.Blocked ->
                    postErrorMessage(2, accountRepository, blockedMessage)
                DispatchResult.PermissionDenied ->
                    postErrorMessage(6, accountRepository, deniedMessage)
                DispatchResult.IoFailed ->
                    postErrorMessage(6, accountRepository, failedMessage)
                DispatchResult.NoHandler ->
                    postErrorMessage(6, accountRepository, noAppMessage)
                DispatchResult.UnsupportedType ->
                    postErrorMessage(6, accountRepository, unsupportedMessage)
                // Corrupt input and both kinds of download failure fall back to unknownMessage.
                DispatchResult.InputCorrupt,
                DispatchResult.DownloadFailed,
                DispatchResult.DownloadHashMismatch -> postErrorMessage(2, accountRepository, unknownMessage)
            }
            // The finish label is the enum name in lower case with nothing added. For example,
            // DownloadHashMismatch becomes "downloadhashmismatch".
            CacheEvents.finish(entry, dispatch.name.lowercase())
        } finally {
            StateUtils.setStateValue(openingState, false)
        }
    }
}
