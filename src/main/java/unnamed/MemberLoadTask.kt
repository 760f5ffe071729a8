package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * The send loop of a forward to several chats (ComposeLambda4 12 launches kind 8 in the app state's IO scope, over
 * the session and its targets still to go, [pending]; the only kind built): the forward goes from preparing to
 * sending, then each target in turn, in the order picked, gets the forwarded items (ForwardMessagesToDestinations: a text alone as
 * a text, a caption with attachments as a media message, from the account chosen to send); the target's progress counts the
 * messages sent, and it ends completed, or failed at publishing. Once no target is left, the forward is completed,
 * partly sent or failed by its targets' ends (a forward stopped or cancelled meanwhile keeps its state).
 */
class MemberLoadTask(
    private val session: ChatSession2,
    private val pending: ArrayList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sending account: ComposeLambda4 12 builds the client over the forward's two accounts, both checked as
        // accounts of this device (KeyChecks.isValid): the one the forward came from, then the one chosen in the
        // picker to send (ForwardSendBar's label, which the app state keeps as the session's key), in its fourth slot.
        val account = session.client.groupId
        @Suppress("UNCHECKED_CAST")
        val items = session.items as List<IdProvider>
        // A media item's attachments, as the forward took them from the chat it came from.
        val mediaByIndex = items.withIndex().filter { it.value is MediaPayload }
            .associate { (index, item) -> index to (item as MediaPayload).attachments?.filterNotNull().orEmpty() }
        session.setActive(true)
        while (true) {
            scope.ensureActive()
            val target = synchronized(pending) { if (pending.isEmpty()) null else pending.removeAt(0) } as String? ?: break
            updateTarget(target) { it.copy(phase = DeliveryStatus2.Sending, sentMessages = 0, failureStage = null) }
            try {
                // The items go to the target in turn through ForwardMessagesToDestinations, which looks in the
                // target's timeline for a message that a failed send still committed; a sent (or so recovered) item
                // counts as sent. Nothing is shown as an item starts: the target already shows Sending.
                ForwardMessagesToDestinations(
                    session.client, target, items, 0, IndexCallback { }, mediaByIndex, session.client.repository,
                    IndexCallback { index -> updateTarget(target) { it.copy(sentMessages = index + 1) } }, account,
                )()
                updateTarget(target) { it.copy(phase = DeliveryStatus2.Completed) }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                updateTarget(target) { it.copy(phase = DeliveryStatus2.Failed, failureStage = ForwardFailureStage.Publish) }
            }
        }
        session.state.update { state ->
            if (state.sendState != ConversationStatus.Sending) {
                state
            } else {
                val completed = state.messages.count { it.phase == DeliveryStatus2.Completed }
                val end = when (completed) {
                    state.messages.size -> ConversationStatus.Completed
                    0 -> ConversationStatus.Failed
                    else -> ConversationStatus.Partial
                }
                state.copy(sendState = end)
            }
        }
    }

    private fun updateTarget(target: String, transform: (ForwardTargetProgress) -> ForwardTargetProgress) {
        session.state.update { state ->
            state.copy(messages = state.messages.map { if (it.groupIdHex == target) transform(it) else it })
        }
    }
}
