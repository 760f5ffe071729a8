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

/** The timeline load that an error belongs to (conversationErrorItem shows an error only at its own stage). */
enum class TimelineLoadStage {
    /** The first page as the conversation opens. */
    Initial,

    /** A page before the oldest loaded message. */
    Older,

    /** A page after the newest loaded message. */
    Newer,
}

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
