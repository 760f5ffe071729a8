package unnamed

// Names SwitchCoroutine.kt's flow cases (first commit, out) call existing things by; left out with ActionDispatcher.

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * SwitchCoroutine 24's snapshot block: ActionDispatcher kind 3, the conversation's messages after the cursor where its
 * timeline stood (at most the last 100), read from the model in a snapshot.
 */
typealias ModelBlock = ActionDispatcher

/**
 * SwitchCoroutine 24's flow (kind 0): the conversation's new messages as ModelBlock reads them, narrowed to those
 * another member sent (the reading account: the model's, else the repository's active one).
 */
@Suppress("UNUSED_PARAMETER")
fun CombinedFlow(messages: Flow<Any?>, repository: AccountRepository, model: ChatController, kind: Int): Flow<List<MessageEntry2>> =
    messages.map { list ->
        val own = model.accountKey ?: repository.getActivePubkeyHex()
        (list as List<*>).filterIsInstance<MessageEntry2>().filter { it.timelineRecord?.sender != own }
    }

/**
 * SwitchCoroutine 24's check of each value (kind 4; the arity and completion of the compiled lambda are not kept):
 * whether there are new messages, so that the case waits for the first list that has some.
 */
@Suppress("UNUSED_PARAMETER")
fun TransformLambda(arity: Int, completion: Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> = NewMessagesCheck

private object NewMessagesCheck : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as List<*>).isNotEmpty()
}
