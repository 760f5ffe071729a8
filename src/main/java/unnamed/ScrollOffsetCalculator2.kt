package unnamed

import kotlin.coroutines.coroutineContext

import androidx.compose.foundation.lazy.LazyListState
import dev.ipf.marmotkit.AppMessageRecordFfi

/** The timeline's messages as the scroll counts them ([ChatController.entries]). */
private fun ChatController.items(): List<TimelineMessage> = entries()

/** A message's record, which tells its row kind. */
private val TimelineMessage.type: AppMessageRecordFfi get() = appRecord

/** The messages the timeline leaves out: the hidden ones (MessageFilters). */
private object FilterRules {
  fun isExcluded(record: AppMessageRecordFfi): Boolean = MessageFilters.isHidden(record)
}

/** The rows before the messages in the timeline list ([ChatController.paginationIndexOffset]). */
private object ChatListLayout {
  fun leadingCount(chat: ChatController, count: Int): Int = chat.paginationIndexOffset(count)
}

/** How a message's row is drawn: [classifyMessage] with the account's debug display. */
private object MessageStyles {
  fun resolve(record: AppMessageRecordFfi, showDebugRows: Boolean): TimelineRowType = classifyMessage(record, showDebugRows)
}

private typealias MessageStyle = TimelineRowType

/** Whether debug events show as debug rows rather than bubbles: the account's "streaming_debug_mode". */
internal fun AccountRepository.displaySettings(): Boolean = accountsFlow.value

class ScrollOffsetCalculator2(
  private val initialScrollIndex: String,
  private val initialScrollOffset: Int,
  private val onDiffUpdatedListeners: LazyListState,
  private val shouldJumpToBottom: Boolean,
  private val targetSize: ChatController,
  private val conversationUiState: ConversationUiState,
  private val accountRepository: AccountRepository
) : suspend (ScrollCommand) -> Unit {

  /** As requestBackfillIfNeeded makes it: the account the app builds as an [AccountRepository], and the compiled lambda's completion. */
  @Suppress("UNUSED_PARAMETER")
  constructor(
    messageIdHex: String,
    targetIndex: Int,
    list: LazyListState,
    animate: Boolean,
    chat: ChatController,
    uiState: ConversationUiState,
    account: AccountManager,
    completion: kotlin.coroutines.Continuation<*>?,
  ) : this(messageIdHex, targetIndex, list, animate, chat, uiState, account as AccountRepository)

  override suspend fun invoke(scrollCommand: ScrollCommand) {
    // If no cached index exists, initialScrollOffset is used as the index.
    val targetIndex = ChatSupport.cachedIndex(targetSize, initialScrollIndex) ?: initialScrollOffset
    val state = onDiffUpdatedListeners.layoutInfo
    // The lower 32 bits of the packed viewport size hold its height.
    val viewportHeight = (state.viewportSize and 0xffffffffL).toInt()
    // The viewport is not measured yet, so there is no size to centre against. Scroll with offset
    // 0 and skip the settling pass.
    if (viewportHeight <= 0) {
      scrollCommand.scrollToPositionAnimated(
        targetIndex,
        0,
        ScrollAnchor(initialScrollIndex, targetIndex, targetSize, 0)
      )
      return
    }

    // When the target already lies fully inside the viewport, leave the list where it is.
    if (shouldJumpToBottom) {
      val alreadyVisible = state.visibleItems.firstOrNull { it.index == targetIndex }
      if (alreadyVisible != null &&
        alreadyVisible.offset >= state.viewportStartOffset &&
        alreadyVisible.offset + alreadyVisible.size <= state.viewportEndOffset
      ) {
        return // No need to scroll, already visible
      }
    }

    val items = targetSize.items()
      .filter { !FilterRules.isExcluded(it.type) }
    // first..last are list indexes of the filtered items, after the leading rows. With
    // leadingCount 2 and 5 items, that gives 3..7.
    val first = ChatListLayout.leadingCount(targetSize, items.size) + 1
    val last = items.size + first - 1

    val targetItemSize = state.visibleItems.firstOrNull { it.index == targetIndex }?.size

    val bubbleSizes = state.visibleItems.filter { item ->
      if (item.index !in first..last) return@filter false
      // Maps a list index back to its position in items.
      val entry = items.getOrNull(item.index - first)
      entry != null &&
        MessageStyles.resolve(entry.type, accountRepository.displaySettings()) == MessageStyle.Bubble
    }.map { it.size }

    val calculateMedian = NotificationSummaries.resolveMedianLimit(
      initialScrollIndex,
      conversationUiState.measuredSizes,
      targetItemSize,
      bubbleSizes
    )

    // Negative half of the free space, so the target sits centred. With viewport 1000 and median
    // 200 this is -400. A null or negative median counts as 0. An item taller than the viewport
    // gives 0.
    val midpointOffset = if (viewportHeight <= 0) 0 else {
      val median = if (calculateMedian == null || calculateMedian < 0) 0 else calculateMedian
      val adjusted = viewportHeight - median
      -((if (adjusted < 0) 0 else adjusted) / 2)
    }

    scrollCommand.scrollToPositionAnimated(
      targetIndex,
      midpointOffset,
      ScrollAnchor(initialScrollIndex, targetIndex, targetSize, 1)
    )

    // Wait a frame so layoutInfo reflects the animated scroll.
    FrameClocks.forContext(coroutineContext).withFrameNanos(FrameAction(10))

    // Re-center once the list has laid out the target with its real size.
    val settledIndex = ChatSupport.cachedIndex(targetSize, initialScrollIndex) ?: targetIndex
    val settledState = onDiffUpdatedListeners.layoutInfo
    val settledItem = settledState.visibleItems.firstOrNull { it.index == settledIndex }
    val settledSize = settledItem?.size ?: conversationUiState.measuredSizes[initialScrollIndex]
    val settledHeight = (settledState.viewportSize and 0xffffffffL).toInt()
    // There is no second pass while the viewport is unmeasured or the target's size is unknown.
    if (settledHeight <= 0 || settledSize == null) return

    val settledOffset = if (settledHeight <= 0) 0 else {
      val adjusted = settledHeight - (if (settledSize < 0) 0 else settledSize)
      -((if (adjusted < 0) 0 else adjusted) / 2)
    }
    // Skip the second scroll when it would land exactly where the first one aimed.
    if (settledIndex == targetIndex && settledOffset == midpointOffset) return

    scrollCommand.scrollToPosition(settledIndex, settledOffset)
  }

}
