/*
 * Scrolls the conversation list to one message and highlights it, showing a toast when that
 * message is not among the non-hidden timeline items. The target id comes from `resolveTargetId`:
 * the fallback id when there is no timestamp, otherwise the account's pending focus target. After
 * waiting for the loader to report ready, the runner locates the message and then re-checks the
 * target twice, stopping quietly if it vanished or changed meanwhile. Highlighting runs only after
 * a successful scroll.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
/**
 * Resolves the message to focus, waits until the message list is ready, then scrolls to and
 * highlights it. Shows a toast when the message cannot be found in the visible timeline.
 */
class FocusMessageRunner(
    private val conversation: ChatController,
    private val messageTimestamp: Long?,
    private val accountState: AccountManager,
    private val fallbackMessageIdHex: String,
    private val accountPubkeyHex: String,
    private val messageLoader: MutableState<Any?>,
    private val dataSource: SyncStateController,
    private val uiHost: LazyListState,
    private val timelineController: ConversationUiState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val initialId = resolveTargetId(
            timestamp = messageTimestamp,
            fallback = fallbackMessageIdHex,
            account = accountState,
            accountKey = accountPubkeyHex,
            conversation = conversation,
        ) ?: return

        // Suspends until `isReady` is true; `first()` also completes at once if it is already
        // true.
        snapshotFlow { messageLoader.isReady }.filter { it }.first()

        var targetId = initialId
        var resolvedId: String? = MessageLocator.resolve(
            initialId,
            { conversation.loadMessagesAround(initialId) },
            { conversation.timelineItems() },
        )

        // The target may have changed while waiting; resolve again for the newer id.
        val refreshedId = resolveTargetId(
            messageTimestamp, fallbackMessageIdHex, accountState, accountPubkeyHex, conversation,
        )
        // With a timestamp, a null here means the pending focus target no longer matches this
        // request, so the runner exits with no toast.
        if (messageTimestamp != null && refreshedId == null) return
        // A different pending target replaces the first one, and the message is located again
        // under the new id.
        if (refreshedId != null && refreshedId != targetId) {
            resolvedId = MessageLocator.resolve(
                refreshedId,
                { conversation.loadMessagesAround(refreshedId) },
                { conversation.timelineItems() },
            )
            targetId = refreshedId
        }
        // A third check catches a target that changed during the second locate, so a stale message
        // is never scrolled to.
        if (messageTimestamp != null &&
            resolveTargetId(messageTimestamp, fallbackMessageIdHex, accountState, accountPubkeyHex, conversation) != targetId
        ) {
            return
        }

        val messageId = resolvedId
        if (messageId == null) {
            accountState.showToast(R.string.toast_original_message_unavailable, false)
            return
        }
        val index = conversation.timelineItems()
            .filter { !MessageFilters.isHidden(it.message) }
            .indexOfFirst { it.message.messageIdHex == messageId }
        if (index < 0) {
            accountState.showToast(R.string.toast_original_message_unavailable, false)
            return
        }
        val visibleCount = conversation.timelineItems().count { !MessageFilters.isHidden(it.message) }
        // The scroll position is `prefix + 1 + index`; for example, with 2 leading items and the
        // message at visible index 3, the position is 6.
        val prefix = TimelineOffsets.leadingItemCount(conversation, visibleCount)
        val scrolled = MessageNavigation.scrollToMessage(
            dataSource,
            uiHost,
            conversation,
            timelineController,
            accountState,
            messageId,
            prefix + 1 + index,
            ScrollSource.FocusMessage,
            false,
        )
        // A failed scroll leaves the message without a highlight.
        if (!scrolled) return
        MessageNavigation.highlightMessage(timelineController, messageId)
    }

    companion object {
        fun resolveTargetId(
            timestamp: Long?,
            fallback: String,
            account: AccountManager,
            accountKey: String,
            conversation: ChatController,
        ): String? {
            // With no timestamp the fallback id is used as is, and no pending target is consulted.
            timestamp ?: return fallback
            val match = account.pendingFocusTarget()
                ?.takeIf {
                    // All three must match: timestamp, account key, and group id compared ignoring
                    // case; any mismatch yields null.
                    it.timestamp == timestamp &&
                        it.accountPubkeyHex == accountKey &&
                        it.groupIdHex.equals(conversation.group().groupIdHex, ignoreCase = true)
                }
                ?: return null
            return match.target.messageIdHex
        }
    }
}
