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

/**
 * GroupSuspendAdapter 7: the details of group [key] as the chat's reading account sees them, read from the core on
 * the IO pool; a failure is the result's, not thrown (the adapter hands the boxed result on). A result that comes
 * after suspending reaches the adapter boxed in gv7, as it unwraps it there.
 */
fun CacheStore.fetchResult(key: String, continuation: Continuation<Any?>): Any? =
    suspend {
        runCatching { accountManager.runInBackground { it.groupDetails(accountKey ?: throw NoActiveAccountException(), key) } }
    }.startCoroutineUninterceptedOrReturn(Continuation(continuation.context) { continuation.resumeWith(it.map(::gv7)) })

/** GroupSuspendAdapter 6: the chat's shown messages whose text holds [query], case ignored (none for a blank query). */
fun CacheStore.loadHighlights(query: String, continuation: Continuation<Any?>): Any? =
    suspend {
        if (query.isBlank()) emptyList() else getTimelineItems().filter { it.plaintext.contains(query, ignoreCase = true) }
    }.startCoroutineUninterceptedOrReturn(continuation)

/** GroupSuspendAdapter 10: the active account's local notifications turned on or off (setLocalNotificationsEnabled). */
fun AccountRepository.updateFlag(enabled: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { setLocalNotificationsEnabled(enabled) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * GroupSuspendAdapter 15 and 22: group [groupId]'s details read from the core for the active account, the record
 * that a change of the group hands to the chat (CacheStore.applyGroupDetails).
 */
fun AccountRepository.buildGroupDetailsMutationEvent(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend {
        val account = activeAccountId() ?: throw NoActiveAccountException()
        runInBackground { it.groupDetails(account, groupId) }
    }.startCoroutineUninterceptedOrReturn(continuation)

/** GroupSuspendAdapter 16: the active account's chat list row of group [groupId]; null when it has none. */
fun AccountManager.fetchById(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend {
        val account = activeAccountId() ?: throw NoActiveAccountException()
        runInBackground { core -> core.chatList(account, true).firstOrNull { it.groupIdHex == groupId } }
    }.startCoroutineUninterceptedOrReturn(continuation)

/** GroupSuspendAdapter 17's receiver: strings loaded once from [source] and kept by key. */
class CachedStringProvider(private val source: suspend (String) -> String?) {
    private val cache = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The kept string of [key], else the one [source] gives (kept when there is one). */
    fun load(key: String, continuation: Continuation<Any?>): Any? =
        suspend { cache[key] ?: source(key)?.also { cache[key] = it } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** GroupSuspendAdapter 23: a NIP-05 address resolved to the hex key its domain lists for it (Nip05.resolveAccountIdHex). */
object StringResolver {
    fun resolve(address: String, continuation: Continuation<Any?>): Any? =
        suspend { Nip05.resolveAccountIdHex(address) }.startCoroutineUninterceptedOrReturn(continuation)
}
