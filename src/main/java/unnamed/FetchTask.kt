package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fetch of a message the conversation refers to but has not read yet (StateMachineTask 5 launches one per id
 * it adds to [ChatViewModel.pendingFetches]): the conversation reads older pages until the message is there or
 * the core has none older, then the id leaves the pending set, so a later reference may fetch it again. The kind
 * (1), the continuation and [groupId] (the conversation's own) are R8's and not read.
 */
class FetchTask(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val viewModel: ChatViewModel,
    @Suppress("unused") private val groupId: String,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (viewModel as CacheStore).loadAround(id, SYNC_PAGE_SIZE)
        } finally {
            viewModel.pendingFetches.remove(id)
        }
    }
}
