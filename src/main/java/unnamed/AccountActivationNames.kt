package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/*
 * The names AccountActivationCoroutine (a notification tap's account activation) calls: the load mode, the target
 * conversation's request, the trace section's end, the route's states and the repository's activation.
 */

/** How the activated account's conversations are loaded (AccountActivationCoroutine: the target's first, or all). */
typealias CbMode = ConversationLoadMode

/** The conversation a notification tap targets, loaded before the account's others (ConversationTask kind 5). */
fun interface ChatRequestHolder {
    suspend fun request(): Any?
}

/** The trace sections as AccountActivationCoroutine ends its own (TraceSections.endAsyncSection). */
object JoAccess {
    fun endSection(id: Long, name: String) = TraceSections.endAsyncSection(id, name)
}

/** Kind 5: the target conversation's request run, before the account is switched to (none without a target). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConversationTask(conversation: ChatRequestHolder?, completion: Continuation<*>?, kind: Int): suspend () -> Any? =
    { conversation?.request() }

/** Kind 2 (DeferredTask2's kind 2, left out yet): the route's trace section ended with [requestId], then [onComplete] run. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CompletionCallback(requestId: Long, onComplete: () -> Unit, kind: Int): () -> Unit = {
    TraceSections.endAsyncSection(requestId, "WhiteNoise.notificationRoute.accountActivation")
    onComplete()
}

/**
 * The notification route opened for request [requestId]: it becomes the current request, with its chat [groupRecord]
 * and [generation] (the states that a chat load checks before it publishes), and [activationTime] is now.
 */
@Suppress("UNCHECKED_CAST")
fun openNotificationRoute(
    requestId: Long,
    generation: Int,
    groupRecord: GroupRecord,
    requestState: MutableState<*>,
    chatState: MutableState<*>,
    generationState: MutableState<*>,
    activationTime: MutableLongState,
) {
    (requestState as MutableState<Any?>).value = requestId
    (chatState as MutableState<Any?>).value = groupRecord
    (generationState as MutableState<Any?>).value = generation
    activationTime.longValue = System.currentTimeMillis()
}

/**
 * A notification tap's activation: [prepare] run (the target conversation's request), then [accountIdHex] made the
 * active account with [mode] (restoreSession), [onActivated] run once it is (the route opened), then [onDone].
 */
suspend fun AccountRepository.activateAccount(
    accountIdHex: String,
    onActivated: () -> Unit,
    mode: CbMode,
    prepare: suspend () -> Any?,
    onDone: Function0<*>,
) {
    restoreSession(accountIdHex, null, mode, prepare, onActivated)
    onDone.invoke()
}

/*
 * The names AccountActivationJob calls: the activation's block and its signal, and the chat load of the route it
 * opened, whose outcome is kept as the chat's load state while its request is still the current one.
 */

/** The notification target that the activation hands to AccountActivationCoroutine as its conversation. */
typealias ActivationConfig = ChatRequestHolder

/** The chat a notification route opens (AccountActivationCoroutine's GroupRecord). */
typealias ChatRef = GroupRecord

/** The key a chat's load state is kept under: the chat's group id. */
typealias ChatKey = String


/** A chat's loaded content, as its load state keeps it (the twin of LoadFailed). */
typealias LoadedContent = Loaded

/** A chat's load state: its key and what its load gave (a LoadedContent, or LoadFailed). */
data class ChatLoadState(@JvmField val key: ChatKey, @JvmField val content: Any)

/** What ChatLoadBlock's load gave. */
sealed class LoadOutcome

/** The chat loaded: its row ([value], a ChatListItem). */
class LoadOutcomeSuccess(@JvmField val value: Any?) : LoadOutcome()

/** The load failed. */
class LoadOutcomeFailure private constructor() : LoadOutcome() {
    companion object {
        @JvmField
        val INSTANCE = LoadOutcomeFailure()
    }
}

/** The chat's load state updated: [state] gets [value] (the failed request's id). */
object StateHelper {
    fun update(state: MutableState<Any?>, value: Long) {
        state.value = value
    }
}

/** The activation's end: [signal] completed, so that the job's await returns. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SignalCallback(signal: kotlinx.coroutines.CompletableDeferred<Any?>, kind: Int): () -> Unit = { signal.complete(Unit) }

/** The activation block: AccountActivationCoroutine over the job's session, target, request and route states. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActivationBlock(
    repository: AccountRepository,
    session: AccountSession,
    config: ActivationConfig?,
    requestId: Long,
    onComplete: () -> Unit,
    generation: Int,
    chatRef: ChatRef,
    requestState: MutableState<*>,
    chatState: MutableState<*>,
    generationState: MutableState<*>,
    activationTime: MutableLongState,
    completion: Continuation<*>?,
): AccountActivationCoroutine = AccountActivationCoroutine(
    repository, session, config, requestId, onComplete, generation, chatRef, requestState, chatState, generationState, activationTime,
)

/**
 * A chat's load (kind 0), run through FlowOps.runBlock in its own scope: [chatRef]'s chat read for the active account
 * (AccountRepository.loadChat); a failure, cancellation aside, is LoadOutcomeFailure.
 */
class ChatLoadBlock(
    private val requestId: Long,
    private val repository: AccountRepository,
    private val chatRef: ChatRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { load() } as Function1<Continuation<Any?>, Any?>).invoke(continuation)

    suspend fun load(): LoadOutcome = try {
        LoadOutcomeSuccess(repository.loadChat(chatRef.groupIdHex, requestId))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadOutcomeFailure.INSTANCE
    }
}

/**
 * The notification routes' trace (Notifier.dismiss, before an activation starts): the section of [requestId] under
 * [name] begun (TraceSections.beginAsyncSection), which AccountActivationCoroutine ends.
 */
class Notifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Notifier()

        fun dismiss(requestId: Long, name: String) = TraceSections.beginAsyncSection(requestId, name)
    }
}
