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
