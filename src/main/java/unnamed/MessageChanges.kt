package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The core requests of MessageEditCoroutine's three message operations. Reading chosen: its variants 0 and 2 run
 * GroupMessageRequest's editGroupMessage and reactToGroupMessage (the content is the new text, or the emoji), as the
 * conversation's reading account; variant 1 edits the message in the group it names, through the account's signing
 * core, and reads the conversation again after it.
 */

/** Kind 1: the edit of message [messageId] to [content]; kind 2: the reaction [content] to it. */
@Suppress("UNUSED_PARAMETER")
class MessageChangeRequest(
    private val kind: Int,
    completion: Continuation<Any?>?,
    private val controller: ChatController,
    private val groupId: String,
    private val messageId: String,
    private val content: String,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(marmot: MarmotInterface): Any? =
        if (kind == 1) editGroupMessage(marmot, controller.userB64, controller, messageId, content)
        else reactToGroupMessage(marmot, controller.userB64, controller, messageId, content)
}

/** The edit of message [messageId] of group [groupId] to [content] as the conversation's reading account. */
@Suppress("UNUSED_PARAMETER")
class ChatScopeRequest(
    completion: Continuation<Any?>?,
    private val controller: ChatController,
    scope: ChatScope?,
    private val groupId: String,
    private val messageId: String,
    private val content: String,
) : suspend (MarmotInterface) -> Any? {
    override suspend fun invoke(marmot: MarmotInterface): Any? = marmot.editMessage(controller.userB64, groupId, messageId, content)
}

/** The core that signs the account's changes (MessageEditCoroutine 1 runs its request over it). */
val AccountManager.authStore: MarmotInterface get() = marmot

/** What MessageEditCoroutine 1 does once its change is sent: the conversation [controller] reads its timeline again. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TitleSlotLambda(controller: ChatController, first: Any?, second: Any?): suspend () -> Unit = { controller.syncTimeline() }

object StoreAccess {
    /**
     * Runs [request] over [store] off the main thread, then [then]; the request's result. With the caller's frame
     * as MessageEditCoroutine 1 calls it.
     */
    @Suppress("UNCHECKED_CAST")
    fun withStore(store: MarmotInterface, then: suspend () -> Unit, request: Any?, continuation: Continuation<Any?>): Any? =
        suspend {
            val result = withContext(Dispatchers.IO) { (request as suspend (MarmotInterface) -> Any?)(store) }
            then()
            result
        }.startCoroutineUninterceptedOrReturn(continuation)
}
