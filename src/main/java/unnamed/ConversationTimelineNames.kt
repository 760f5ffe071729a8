package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

/**
 * The conversation timeline's names that ConversationTimelineKt calls and no file held: how a message's
 * row is classified and what it shows, which selected messages the selection bar can act on, the load
 * stages that an error row belongs to, and the batch actions over a selection.
 */

/** The row kind of [record] in the timeline: ContactNicknameStore's classification. */
fun classifyMessage(record: AppMessageRecordFfi, includeHidden: Boolean): TimelineRowType =
    ContactNicknameStore.classifyMessage(record, includeHidden)

/** The text a message row shows: its plaintext, or null when the message has none to show (blank). */
fun displayableContent(record: AppMessageRecordFfi): String? =
    record.plaintext.takeIf { it.isNotBlank() }

/**
 * The selected messages that the selection bar's actions can take: those without a badge (a badge is
 * what rememberSelectionSummary shows in their place when none of them can be acted on).
 */
fun actionableItems(items: List<MemberRecordInfo>): List<MemberRecordInfo> =
    items.filter { it.badge == null }

/**
 * The timeline load that an error belongs to (conversationErrorItem shows an error only at its own stage):
 * the side of the list whose page failed, LoadDirection, as ConversationLoadContent hands the same row.
 */
typealias TimelineLoadStage = LoadDirection

/** An action that runBatchAction applies to every selected message. */
enum class BatchAction {
    /** Deletes each selected message for everyone (the core's deleteMessage). */
    Delete,
}

/**
 * Applies [action] to the selected messages [items], in order (runBatchAction): each is keyed by its
 * info's id, the message's id hex.
 */
suspend fun ChatController.applyBatchAction(action: BatchAction, items: List<MemberRecord>) {
    for (item in items) {
        when (action) {
            BatchAction.Delete -> deleteByMessageId(item.info.id, true)
        }
    }
}


/**
 * The list's scroll position as buildBackfillRequest falls back to it when no laid-out row is a visible
 * message (`records.count.count`, `records.clock.count`): the first visible item's index and its offset.
 */
class ListPosition(@JvmField val count: Value, @JvmField val clock: Value) {
    /** One of the position's two numbers. */
    class Value(@JvmField val count: Int)
}

/** The list's scroll position now ([ListPosition]). */
val androidx.compose.foundation.lazy.LazyListState.records: ListPosition
    get() = ListPosition(ListPosition.Value(firstVisibleItemIndex), ListPosition.Value(firstVisibleItemScrollOffset))

/** The list's last layout (buildBackfillRequest reads the laid-out rows as its pages). */
fun androidx.compose.foundation.lazy.LazyListState.pageState(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo

/** The rows the last layout placed, each with its index and offset. */
val androidx.compose.foundation.lazy.LazyListLayoutInfo.pages: List<androidx.compose.foundation.lazy.LazyListItemInfo>
    get() = visibleItemsInfo

/** The presenter's version counter under resetConversationState's name (`versionTracker.count.get()`). */
val SequenceCounter.count: java.util.concurrent.atomic.AtomicLong
    get() = sequence
