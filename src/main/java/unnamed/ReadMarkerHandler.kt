/*
 * Runs for each message id passed to runSuspending and may merge a built message item into the
 * provider's timeline and publish the change. The checks run in order, and any failure returns:
 * enabled, first call skipped, current group matching the stored value, a loaded or ready status,
 * the id equal to the last shown message, the item built, and the anchor found in the current
 * page.
 */
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import java.util.Locale
import kotlin.jvm.internal.Ref

class ReadMarkerHandler(
    val enabled: Boolean,
    val alreadyMarked: Ref.BooleanRef,
    val viewModel: AccountRepository,
    val conversation: CacheStore
) : SuspendableAction {
    suspend fun maybeMarkUnread(messageId: String?) {
        if (messageId == null || !enabled) return
        // The first non-null id only sets the shared flag, so updates start from the second call.
        if (!alreadyMarked.element) {
            alreadyMarked.element = true
            return
        }
        if (!viewModel.matchesStoredValue(conversation.currentGroup().groupIdHex)) {
            return
        }
        val state = viewModel.cryptoProvider.status.flow.value as UiState
        if (state !is UiStateLoaded && state !is UiStateReady) {
            return
        }
        val record = (conversation.messageItems().lastOrNull() as MessageRecordHolder?)?.record ?: return
        if (record.messageIdHex != messageId) return
        val item = ReadAloudRows.buildMessageItem(
            viewModel, conversation, record
        ) as FetchResult? ?: return
        Locale.getDefault()
        val listState = viewModel.messageListState()
        val page = listState.currentPage
        // Without a current page the update is applied unconditionally
        var anchorFound = true
        if (page != null) {
            val list: List<AppMessageRecordFfi> = if (!listState.isLoaded || listState.loadState.value is ErrorState2) {
                emptyList()
            } else {
                listState.pageCache.lookup(page.first, page.second)?.messages()
                    ?: emptyList()
            }
            val anchorId = listState.anchorMessageId
            // The anchor moves to the page's last message only when it is found on the page; an
            // anchor missing from the page, or a page that is not loaded, stops the update.
            anchorFound = anchorId != null && list.any { it.messageIdHex == anchorId }
            if (anchorFound) {
                val lastId = list.last().messageIdHex
                listState.anchorMessageId = lastId
            }
        }
        if (!anchorFound) return
        val provider = viewModel.cryptoProvider
        // Merge and publish run under the provider's lock, so they happen together for other code
        // that also locks on the provider.
        synchronized(provider) {
            provider.timeline.merge(item, provider.options, MediaStore2(9.toByte()))?.let { handle ->
                provider.changes.publish(listOf(handle))
            }
        }
    }

    override suspend fun runSuspending(obj: Any?) {
        val messageId = obj as String?
        maybeMarkUnread(messageId)
    }
}
