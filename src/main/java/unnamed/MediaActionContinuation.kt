/*
 * Runs media, timeline, thread and key-package actions as suspend jobs. Each constructor of
 * MediaActionContinuation captures its arguments in a lambda that calls one private helper once a
 * coroutine scope invokes it. The helpers that touch shared stores call a lock pair around
 * try/finally. The timeline helpers check the session's currency before and after they suspend.
 * Failures other than cancellation go to showFailure with a string resource and a tag, while
 * cancellation is always rethrown.
 */
package unnamed
import kotlinx.coroutines.sync.Semaphore

import android.content.Context
import dev.ipf.marmotkit.AccountKeyPackageFfi
import dev.ipf.whitenoise.android.R
import java.io.File
import java.util.concurrent.CancellationException

// Loads the entry for the key under the lock; failures other than cancellation are reported and yield null.
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as x76
import unnamed.ChatController as AppBackend
import unnamed.AccountManager as MessageHost
import unnamed.AudioAttachment as MediaRequest
import kotlinx.coroutines.sync.Semaphore as q88
import kotlin.Pair as xy6
import kotlinx.coroutines.Job as dq4
private suspend fun loadKeyedEntry(
    mutex: q88,
    key: String,
    cache: KeyedLoader,
    load: LoadFailureHandler,
): xy6<String, Any?>? {
    // The call before try pairs with the one in finally, so the lock is released whether cache
    // returns, throws or is cancelled.
    mutex.b()
    return try {
        xy6(key, cache(key))
    } catch (cancelled: CancellationException) {
        // Rethrowing keeps cancellation stopping the caller's coroutine; only other throwables
        // reach load and become null.
        throw cancelled
    } catch (error: Throwable) {
        load(key, error)
        null
    } finally {
        mutex.d()
    }
}

// Waits for the previous job, then applies the page only while the session is still current.
private suspend fun applyTimelineSelection(
    selectionToken: dq4?,
    isMatch: TimelineSession,
    backend: AppBackend,
    request: TimelineRequest,
    messages: TimelineState,
    messageCaches: MessageCache,
    decorationCaches: DecorationCache,
    avatarCaches: MessageHost,
) {
    // A given token is called before anything else, and isCurrent is then checked so that a
    // session replaced in the meantime loads nothing.
    selectionToken?.s()
    if (!isMatch.isCurrent()) return

    val loaded = backend.loadRequestPage(request)
    // The session can change while loadRequestPage suspends, so isCurrent is checked again here,
    // and a false load also stops here.
    if (!loaded || !isMatch.isCurrent()) return

    applyTimelineResult(
        backend,
        messages,
        messageCaches,
        decorationCaches,
        avatarCaches,
        request.id,
        isMatch,
    )
}

/**
 * Follows the flow of applyTimelineSelection, but loads by query with a page size of 20 and passes
 * the query, not a request id, to applyTimelineResult.
 */
private suspend fun applyTimelineSearch(
    searchToken: dq4?,
    isMatch: TimelineSession,
    backend: AppBackend,
    query: String,
    messages: TimelineState,
    messageCaches: MessageCache,
    decorationCaches: DecorationCache,
    avatarCaches: MessageHost,
) {
    searchToken?.s()
    if (!isMatch.isCurrent()) return

    val loaded = backend.loadPage(query, 20)
    if (!loaded || !isMatch.isCurrent()) return

    applyTimelineResult(
        backend,
        messages,
        messageCaches,
        decorationCaches,
        avatarCaches,
        query,
        isMatch,
    )
}

/**
 * Replaces the replies under rootEventId with the snapshot while holding the lock; the finally
 * releases it even if replaceMessages throws.
 */
private suspend fun applyThreadSnapshot(
    mutex: q88,
    replies: ThreadStore,
    rootEventId: String,
    snapshot: List<dev.ipf.marmotkit.MessageFfi>,
) {
    mutex.b()
    try {
        replies.replaceMessages(rootEventId, snapshot)
    } finally {
        mutex.d()
    }
}

/**
 * Gets a local file, which the block downloads only if resolveMediaFile runs it, then saves it to
 * MediaStore; the success message appears only when both steps finish.
 */
private suspend fun saveSharedMedia(
    scope: MessageHost,
    context: Context,
    request: MediaRequest,
    signer: SessionClient,
    backend: AppBackend,
) {
    try {
        val localPath = resolveMediaFile(
            context,
            request.groupId,
            request.position,
            request.reference,
        ) {
            backend.downloadMedia(request)
        }
        val savedInLibrary = saveFileToMediaStore(
            context,
            localPath,
            request.reference.fileName,
            request.reference.mediaType,
            signer,
        )
        // A false result becomes an IllegalStateException, so it takes the same failure path as a
        // thrown error.
        check(savedInLibrary) { "MediaStore save returned false" }
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Throwable) {
        showFailure(scope, R.string.shared_media_save_failed, "MEDIA_LIBRARY_FILE_SAVE", error)
        // Returning here keeps the success message from showing after a failure.
        return
    }
    scope.showMessage(R.string.shared_media_saved)
}

private suspend fun loadVoiceAttachment(
    loadingState: x76<Boolean>,
    localUriState: x76<File?>,
    avatarCaches: MessageHost,
    context: Context,
    backend: AppBackend,
    request: MediaRequest,
    audioId: String,
) {
    // A file already held in localUriState skips loading; otherwise the loading flag is set true
    // for the duration of the load.
    val localUri = localUriState.value ?: run {
        val loaded = try {
            loadingState.value = true
            loadVoiceFile(
                context,
                backend,
                request.groupId,
                request.position,
                request.reference,
                request.allowDownload,
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            showFailure(avatarCaches, R.string.shared_media_voice_failed, "MEDIA_LIBRARY_VOICE_LOAD", error)
            null
        }
        loadingState.value = false

        // A failed load yields null, and this returns from the whole function, so nothing is
        // stored or played.
        loaded ?: return
    }

    // Storing the file lets a later call with the same state play it without loading again.
    localUriState.value = localUri
    VoicePlaybackController.playRequests.v(
        VoicePlayRequest(
            audioId,
            localUri,
            null,
            null,
        ),
    )
}

/**
 * Asks the client to resolve the key-package event on its source relays and reloads accounts only
 * when it is found; any error propagates to the caller.
 */
private suspend fun shareRetry(
    retryingState: x76<Boolean>,
    client: SessionClient,
    retry: AccountKeyPackageFfi,
    accountPubkeyHex: String,
    sessions: (Any?, Any?) -> Any?,
    accountIdentities: x76<*>,
    loadingAvatars: x76<*>,
    avatarCaches: x76<*>,
) {
    try {
        val found = client.resolveEvent(
            accountPubkeyHex,
            retry.eventIdHex,
            retry.sourceRelays,
        )
        if (found) {
            reloadAccounts(
                sessions,
                accountIdentities,
                loadingAvatars,
                avatarCaches,
                true,
            )
        }
    } finally {
        // The retrying flag is cleared on every outcome, including a thrown error or cancellation.
        retryingState.value = false
    }
}

/**
 * The media jobs above as their callers launch them (Java builds each with the compiler's trailing continuation,
 * which is not read): AccountSetupAction 1's retry of a key package ([shareRetry]), AccountSetupAction 2's play of a
 * media-library voice entry ([loadVoiceAttachment]), PendingStateAction 9's save of a media-library entry to the
 * device ([saveSharedMedia]).
 */
class MediaActionContinuation private constructor(private val job: suspend () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoking only runs the captured job.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = job()

    constructor(
        client: SessionClient,
        accountPubkeyHex: String,
        retry: AccountKeyPackageFfi,
        sessions: (Any?, Any?) -> Any?,
        accountIdentities: MutableState<*>,
        loadingAvatars: MutableState<*>,
        avatarCaches: MutableState<*>,
        retryingState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        shareRetry(retryingState, client, retry, accountPubkeyHex, sessions, accountIdentities, loadingAvatars, avatarCaches)
    })

    constructor(
        audioId: String,
        localUriState: MutableState<File?>,
        context: Context,
        backend: AppBackend,
        request: MediaRequest,
        loadingState: MutableState<Boolean>,
        avatarCaches: MessageHost,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        loadVoiceAttachment(loadingState, localUriState, avatarCaches, context, backend, request, audioId)
    })

    /** [request] is the entry to save (PendingStateAction's line names its slot AttachmentProcessor). */
    constructor(
        scope: MessageHost,
        context: Context,
        request: Any?,
        signer: SessionClient,
        backend: AppBackend,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        // The cast happens when the job runs, so a request of another type throws
        // ClassCastException then, not at construction.
        saveSharedMedia(scope, context, request as MediaRequest, signer, backend)
    })
}
