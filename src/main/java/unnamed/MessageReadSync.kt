/*
 * Updates the chat's read tracker from the list layout. Once the chat becomes active, it tries to
 * scroll to the queued read. The queued read is first promoted to active. The message is found in
 * messages, or loaded around its sentAt time. Hidden, deleted, invalidated and
 * fingerprint-mismatched messages are skipped. isStillPending is rechecked between steps. Then a
 * scroll offset is computed, and scrollToPendingRead is handed callbacks bound to this read. The
 * finally block decides, for every exit path, whether the read is completed or put back in the
 * queue.
 */
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import kotlin.coroutines.coroutineContext

import androidx.compose.foundation.lazy.LazyListState
internal suspend fun readMessageSync(
    controller: GroupBinder,
    cache: AccountRepository,
    syncRead: Boolean,
    didBecomeActive: Boolean,
    messages: List<MessageRecordHolder>,
    state: ChatController,
    index: Function1<String, Int?>,
    drop: LazyListState,
    policy: MessageCache,
    hint: SyncStateController,
    log: Function0<Any?>
) {
    controller.readTracker.update(cache.chat.list.layoutInfo.value, syncRead)
    // The tracker is updated on every call, but a read is only started when the chat has just
    // become active.
    if (!didBecomeActive) return
    val tracker = controller.readTracker
    val queued = tracker.queued
    // Moves the queued read to the active slot once the tracker is ready for it.
    val pendingState = if (queued != null && tracker.isReady()) {
        tracker.queued = null
        tracker.active = queued
        PendingReadRequest(queued, tracker.anchor, tracker.smoothScroll)
    } else {
        null
    }
    // There is either no queued read or the tracker is not ready, so the read stays queued for a
    // later call.
    if (pendingState == null) return
    val pending = pendingState.read
    var scrolled = false
    try {
        if (!isStillPending(controller, cache, state, pending)) return
        val pendingId = pending.messageId
        val matchingMessage = messages.firstOrNull { it.record.messageIdHex == pendingId } ?: run {
            val sentAt = pending.sentAt
            // Every return inside try still runs the finally block. Because scrolled is false
            // there, the read is requeued if it is still pending.
            if (sentAt == 0L) return
            if (!state.loadAround(LoadAroundRequest(sentAt, 0, pendingId))) return
            if (!isStillPending(controller, cache, state, pending)) return
            // Waits one frame before searching state.timeline() again for the read's message.
            // isStillPending is checked on both sides of the wait.
            frameClockOf(coroutineContext).awaitFrame(FrameAction(16))
            if (!isStillPending(controller, cache, state, pending)) return
            state.timeline().firstOrNull { it.record.messageIdHex == pending.messageId } ?: return
        }
        if (state.hiddenMessageIds().contains(pending.messageId)) return
        val timeline: TimelineMessageRecordFfi? = matchingMessage.timeline
        if (timeline != null && timeline.deleted) return
        if (matchingMessage.timeline?.invalidationStatus != null) return
        val record: AppMessageRecordFfi = matchingMessage.record
        val messageState = resolveMessageState(cache, state, record) ?: return
        if (!isStillPending(controller, cache, state, pending)) return
        val fingerprint = pending.fingerprint
        // A blank fingerprint never matches, so such a read is dropped here rather than scrolled
        // to.
        if (fingerprint.isBlank() || messageState.fingerprint != fingerprint) return
        val matchingIndex = index(pending.messageId) ?: return
        val snapshot = drop.snapshot()
        val matchingItem = snapshot.items.firstOrNull { it.key == matchingMessage.key }
        val visible = state.timeline().filter { !HiddenRecords.isHidden(it.record) }
        // Offsets of list items whose preceding message is drawn as a bubble.
        val bubbleOffsets = snapshot.items.mapNotNull { item ->
            val leading = if (state.hasHeader() || state.hasFooter()) 1 else 0
            val previous = itemOrNull(item.index - 1 - leading, visible)
            if (previous != null &&
                layoutStyleOf(previous.record, cache.displaySettings()) == LayoutStyle.Bubble
            ) {
                item.offset
            } else {
                null
            }
        }
        val scrollOffset = computeScrollOffset(pending.messageId, policy, matchingItem?.offset, bubbleOffsets)
        // The sync hint is restored from log() only while the hint is in the SyncIdle phase.
        if (hint.phase is SyncIdle) {
            hint.restore(log() as SyncHint)
        }
        // Only a true result from scrollToPendingRead marks the read as completed in finally.
        scrolled = scrollToPendingRead(
            pending,
            pendingState.anchor,
            pendingState.smoothScroll,
            matchingMessage.key,
            matchingIndex,
            scrollOffset,
            drop,
            hint,
            controller.scrollHost,
            PendingReadCallback(controller, pending, 0),
            PendingReadCallback(controller, pending, 1),
            IndexLookup(index, pending, 4),
            PendingCheck(pending, controller, cache, state, 20),
            log
        )
    } finally {
        // Completes the read after a successful scroll; otherwise requeues it while it is still pending.
        if (scrolled) {
            controller.readTracker.complete(pending)
        } else if (isStillPending(controller, cache, state, pending)) {
            controller.requeue(pending)
        }
    }
}
