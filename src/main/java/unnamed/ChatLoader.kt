package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The jump-to-mention button's load (DeferredAction2 0, launched on the conversation's scope): the
 * mention's message becomes [target], its page of the timeline is loaded and the list scrolls to it,
 * as a picked search match is (SyncStateController.loadAround), unless a newer load has replaced
 * [scope] (this load's ChatScope) meanwhile.
 */
class ChatLoader(
    private val scope: ChatScope,
    private val chat: ChatController,
    private val messageIdHex: String,
    @Suppress("UNUSED_PARAMETER") account: AccountManager,
    private val sync: SyncStateController,
    private val list: LazyListState,
    @Suppress("UNUSED_PARAMETER") uiState: ConversationUiState,
    private val target: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        target.value = messageIdHex
        val timelineAt = chat.messages().firstOrNull { it.record.messageIdHex == messageIdHex }?.timelineRecord?.timelineAt?.toLong() ?: 0L
        val index = sync.loadAround(chat, ConversationSearchMatch(messageIdHex, timelineAt), null)
        if (index != null && scope.isAlive) {
            list.scrollToItem(index)
        }
    }
}
