package unnamed

import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import dev.ipf.whitenoise.android.state.AttachmentTransferRequest
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/*
 * The app state's functions that GroupSuspendAdapter's kinds refer to (each kind's descriptor names the target),
 * in the form the adapter calls them: a suspend call handed its continuation, returning the result or
 * COROUTINE_SUSPENDED.
 */

/**
 * ProgressIndicators.parseMarkdownOrEmpty (GroupSuspendAdapter 2: the mention panel's text; 18: a notification's):
 * [text] parsed by the core on the IO pool, the empty document when the core cannot parse it.
 */
@Suppress("UNCHECKED_CAST")
fun resolveForAccount(repository: AccountManager, text: String, continuation: Continuation<Any?>): Any? =
    suspend {
        try {
            repository.runInBackground(MarmotRequestContinuation(text, null, 4) as suspend (MarmotInterface) -> MarkdownDocumentFfi)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            MarkdownDocuments.emptyDocument
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * GroupSuspendAdapter 3: reads the profiles of [keys] from the core on the IO pool, so that the names and avatars
 * shown for them are kept (AccountManager.profiles) before a screen asks; Unit once all are read.
 */
fun AccountRepository.warmProfilePresentationsBlocking(keys: Iterable<*>, continuation: Continuation<Any?>): Any? =
    suspend {
        withContext(Dispatchers.IO) {
            for (key in keys) {
                if (key is String) getUserProfile(key)
            }
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * GroupSuspendAdapter 26: posts an update of the notification stream as the stream service does (its content
 * hidden while the app is locked) and returns once it is posted.
 */
fun AccountRepository.handleNotificationUpdate(update: NotificationUpdateFfi, continuation: Continuation<Any?>): Any? =
    suspend { processNotificationUpdate(update, isNotificationPrivacyEnabled()).join() }
        .startCoroutineUninterceptedOrReturn(continuation)

/** GroupSuspendAdapter 19: [key]'s profile metadata, read from the core on the IO pool (fetchUserProfile). */
fun AccountRepository.fetchForKey(key: String, continuation: Continuation<Any?>): Any? =
    suspend { fetchUserProfile(key) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * GroupSuspendAdapter 20: the active account publishes [profile] as its profile through its own relays, as
 * publishProfileName does for a name, then reads it back into the kept profiles; there is nothing to publish for
 * without an active account.
 */
fun AccountRepository.updateProfileMetadata(profile: UserProfileMetadataFfi, continuation: Continuation<Any?>): Any? =
    suspend {
        val account = activeAccountId() ?: throw NoActiveAccountException()
        runInBackground { it.publishUserProfileUsingAccountRelays(account, profile) }
        withContext(Dispatchers.IO) { getUserProfile(account) }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * CacheStore.hydrateTimelineMarkdown's task (GroupSuspendAdapter 4 starts it for a page that holds a message whose
 * Markdown document is still missing): each such message's text is parsed by the core, no more at once than
 * [permits] lets through, and the page comes back in its order with the documents in place; a message that needs
 * none, or whose text gives an empty document, comes back as it was.
 */
class MarkdownHydrationTask(
    private val records: List<*>,
    private val store: CacheStore,
    private val permits: Semaphore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { hydrate(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun hydrate(scope: CoroutineScope): List<TimelineMessageRecordFfi> =
        records.map { record -> scope.async { hydrated(record as TimelineMessageRecordFfi) } }.awaitAll()

    private suspend fun hydrated(record: TimelineMessageRecordFfi): TimelineMessageRecordFfi {
        if (!needsMarkdownHydration(record)) return record
        val document = permits.withPermit { withContext(Dispatchers.IO) { store.accountManager.renderMarkdown(record.plaintext) } }
        return if (document.blocks.isEmpty()) record else record.copy(contentTokens = document)
    }
}

/**
 * GroupSuspendAdapter 29 (the app's sendDictationTranscriptIfOriginUnchanged, a finished dictation's send): [text]
 * goes to [key]'s conversation through the core, if [originUnchanged] still holds when the send starts; whether it went.
 */
fun AccountRepository.performSend(
    key: ConversationDictationKey,
    text: String,
    originUnchanged: suspend () -> Boolean,
    continuation: Continuation<Any?>,
): Any? =
    suspend {
        if (originUnchanged()) {
            sendTextMessage(marmot, key.accountRef, key.groupIdHex, text)
            true
        } else {
            false
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The check of GroupSuspendAdapter 29's send: whether the composer drafts are still at the revision [request]'s
 * dictation started from (the completion, null at the call, is not read).
 */
class JvmSuspend5(
    private val repository: AccountRepository,
    private val request: SendRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        synchronized(repository.accountRepository.lock) { repository.draftRevision.get() == request.revision }
}
