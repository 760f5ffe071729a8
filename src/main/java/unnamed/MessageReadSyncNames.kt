package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import androidx.compose.foundation.lazy.LazyListState

/*
 * The names MessageReadSync (the conversation's follow of the read-aloud: the list brought to the message being
 * read) reads its parts by. The follow's tracker is GroupBinder's SelectionTracker: its pending range is the read
 * queued, its anchor range the active one; a read is ConversationTtsFollowTarget, still pending while
 * ReadAloudRows.canShowMention holds (DispatchedLambda 20), and the scroll is ThemeUtils2.followReadAloud with the
 * setters (StateSetter 0, 1) and the row lookup (ActionDispatcher 4) it takes.
 * Readings no file decides: the request's anchor is the tracker's last scroll direction and its smoothScroll the
 * tracker's scroll flag; a message's fingerprint is the projection id its passages carry (ParagraphWrapper: the
 * sender announcement it prepares the message with); a load around a read pages by the message's id, a limit of 0
 * taking the controller's page size.
 */

/** The follow's tracker (the binder's SelectionTracker). */
val GroupBinder.readTracker: SelectionTracker get() = tracker

/** The follow's view of the laid-out reads that its scan waits on (MessageSlotScanner's cache): the binder's marker. */
val GroupBinder.scrollHost: MessageMarker get() = marker

/** A read that was not followed goes back to the queue, unless a newer one waits there; it is no longer active. */
fun GroupBinder.requeue(read: ConversationTtsFollowTarget) {
    val tracker = readTracker
    if (tracker.active == read) tracker.active = null
    if (tracker.queued == null) tracker.queued = read
}

/** The read waiting to be followed. */
var SelectionTracker.queued: ConversationTtsFollowTarget?
    get() = pendingRange
    set(value) {
        pendingRange = value
    }

/** The read being followed now. */
var SelectionTracker.active: ConversationTtsFollowTarget?
    get() = anchorRange
    set(value) {
        anchorRange = value
    }

/** Whether a queued read may be followed: the follow is on and the state it follows is loaded. */
fun SelectionTracker.isReady(): Boolean = isEnabled() && isLoadedState

val SelectionTracker.anchor: ScrollDirection get() = lastDirection

val SelectionTracker.smoothScroll: Boolean get() = shouldScroll

/** A followed read is done: it is the last range followed, and no scroll waits for it. */
fun SelectionTracker.complete(read: ConversationTtsFollowTarget) {
    lastRange = read
    if (pendingRange == read) pendingRange = null
    previewStart = null
    previewEnd = null
    shouldScroll = false
}

/** The read taken from the queue, with how the follow scrolls to it. */
class PendingReadRequest(
    @JvmField val read: ConversationTtsFollowTarget,
    @JvmField val anchor: ScrollDirection,
    @JvmField val smoothScroll: Boolean,
)

/** The time the read message was sent at. */
val ConversationTtsFollowTarget.sentAt: Long get() = timelineAt

/** The projection the read was made from. */
val ConversationTtsFollowTarget.fingerprint: String get() = projectionId

/** The message as the read-aloud prepares it now: its projection. */
val FetchResult.fingerprint: String get() = senderAnnouncement

/** A load of the conversation around a message: its send time, a page limit (0 for the default) and its id. */
class LoadAroundRequest(@JvmField val sentAt: Long, @JvmField val limit: Int, @JvmField val messageId: String)

/** Pages the conversation until the request's message is in; true when it is. */
suspend fun ChatController.loadAround(request: LoadAroundRequest): Boolean =
    loadAround(request.messageId, if (request.limit > 0) request.limit else SYNC_PAGE_SIZE)

/** The read-aloud of the app state. */
internal val AccountRepository.chat: TtsController get() = ttsEngine

/** The read-aloud's playback. */
internal val TtsController.list: PlaybackSession get() = playback

/** The playback's state flow. */
val PlaybackSession.layoutInfo: kotlinx.coroutines.flow.StateFlow<GroupState> get() = state

/** Whether the read is still the one to follow (ReadAloudRows.canShowMention). */
fun isStillPending(
    binder: GroupBinder,
    account: AccountRepository,
    chat: ChatController,
    read: ConversationTtsFollowTarget,
): Boolean = ReadAloudRows.canShowMention(binder, account, chat, read)

/** The message prepared as the read-aloud speaks it; null for a message with nothing to speak. */
suspend fun resolveMessageState(account: AccountRepository, chat: ChatController, record: AppMessageRecordFfi): FetchResult? =
    ReadAloudRows.buildMessageItem(account, chat, record)

/** The messages the timeline leaves out. */
object HiddenRecords {
    fun isHidden(record: AppMessageRecordFfi): Boolean = MessageFilters.isHidden(record)
}

fun <T> itemOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)

/** How a message's row is drawn: [classifyMessage] with the account's debug display. */
fun layoutStyleOf(record: AppMessageRecordFfi, showDebugRows: Boolean): LayoutStyle = classifyMessage(record, showDebugRows)

typealias LayoutStyle = TimelineRowType

/**
 * The offset the read message is brought to: where it stands now when laid out, else the one kept for it in the
 * conversation's state, else the median of where the bubble rows stand (NotificationSummaries.resolveMedianLimit).
 */
@Suppress("UNCHECKED_CAST")
fun computeScrollOffset(messageId: String, kept: Map<*, *>, itemOffset: Int?, bubbleOffsets: List<Int>): Int? =
    NotificationSummaries.resolveMedianLimit(messageId, kept as Map<String, Int>, itemOffset, bubbleOffsets)

/** The presenter's phase: its anchor. Idle: it follows the newest messages, no position waits to be restored. */
val ChatPresenter.phase: Anchor get() = state

typealias SyncIdle = Anchor.Resumed

/** What the presenter restores: the session the follow started it on. */
typealias SyncHint = GroupResult

fun ChatPresenter.restore(hint: SyncHint) = startSession(hint)

/** The follow's marks: the selected sentence (0) and the focused one (1). */
typealias PendingReadCallback = StateSetter

/** Where the read message's row is now (ActionDispatcher 4). */
fun IndexLookup(index: (String) -> Int?, read: ConversationTtsFollowTarget, kind: Int): ActionDispatcher =
    ActionDispatcher(index, read, kind.toByte())

/** Whether the read is still pending (DispatchedLambda 20). */
typealias PendingCheck = DispatchedLambda

/** The follow's scroll to the read message (ThemeUtils2.followReadAloud); true when it was followed. */
suspend fun scrollToPendingRead(
    read: ConversationTtsFollowTarget,
    anchor: Any?,
    smoothScroll: Boolean,
    key: Any?,
    index: Int,
    offset: Int?,
    list: LazyListState,
    presenter: ChatPresenter,
    scrollHost: Any?,
    select: StateSetter,
    focus: StateSetter,
    rowOf: ActionDispatcher,
    stillPending: DispatchedLambda,
    session: () -> Any?,
): Boolean = ThemeUtils2.followReadAloud(
    read, anchor, smoothScroll, key.toString(), index, offset, list, presenter, scrollHost, select, focus, rowOf, stillPending, session,
)
