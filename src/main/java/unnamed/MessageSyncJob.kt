/*
 * Restores a chat list to a saved anchor. After awaiting the first value of a controller flow, it
 * loads messages around the anchor id and retries the disk restore once per frame until it reports
 * success. It then picks the entry at the anchor index and publishes the scroll request,
 * presentation and position.
 */
package unnamed

import kotlin.coroutines.coroutineContext

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.Pair as EnumPair
suspend fun syncMessages(
    request: AnchorRequest?,
    presenter: ChatPresenter,
    controller: ChatController,
    holder: MutableHolder,
    listState: LazyListState,
    conversationState: ConversationUiState,
    chatState: MutableState<Any?>,
) {
    // A null request means there is nothing to restore, so no state is touched.
    if (request == null) return
    firstOrNullSuspending(FlowCollectorWrapper(buildFlow(ControllerReadyProducer(controller, 7)), 2))
    // Blank or missing ids skip loadAround.
    request.messageIdHex?.takeIf { it.isNotBlank() }?.let { controller.loadAround(it, 20) }
    val latestTotal =
        (firstOrNullSuspending(FlowAdapter(buildFlow(AnchorIndexProducer(controller, request, 2)), 6)) as Number).toInt()
    val requestedAnchor = MessageAnchor(request.messageIdHex, request.scrollOffset)
    var beforeSync = loadTouchedGroupFromDisk(
        presenter,
        request.messageIdHex,
        sourceHint = RestoreSource.SavedRestore,
        anchor = requestedAnchor,
        totalMessages = latestTotal,
        disappearedMessageIdHex = request.scrollOffset,
        onProgress = ListScrollCallback(listState, latestTotal, 0),
    )
    // Retry once per frame until the restore load succeeds.
    while (!beforeSync) {
        frameClockOf(coroutineContext).awaitFrame(WorkManagerTask(6))
        beforeSync = loadTouchedGroupFromDisk(
            presenter,
            request.messageIdHex,
            sourceHint = RestoreSource.SavedRestore,
            anchor = requestedAnchor,
            totalMessages = latestTotal,
            disappearedMessageIdHex = request.scrollOffset,
            onProgress = ListScrollCallback(listState, latestTotal, 0),
        )
    }
    val visibleEntries = controller.messageEntries().filterNot { MessageFilters.isHidden(it.record) }
    // One row is counted whether older or newer messages are loading.
    val loadingOverlayRowCount =
        when {
            controller.isLoadingOlder() -> 1
            controller.isLoadingNewer() -> 1
            else -> 0
        }
    // A top-pinned pending scroll over a non-empty list adds one row.
    val hasOptimisticTopRow =
        if (visibleEntries.isNotEmpty() &&
            controller.pendingScrollTarget() != null &&
            controller.pendingScrollPosition() == Priority2.TOP
        ) 1 else 0
    // Index of the anchored entry, not counting the loading row and the optimistic top row.
    val currentTotalMessages =
        latestTotal - 1 - loadingOverlayRowCount - hasOptimisticTopRow
    // With a total of 10, a loading row and no top row, the index is 8. An out-of-range index
    // yields null, so the request's own key and id are used instead.
    val currentOldestSortedEntry = visibleEntries.getOrNull(currentTotalMessages)
    val scrollRequest =
        ScrollRequest(
            latestTotal,
            request.scrollOffset,
            currentOldestSortedEntry?.key ?: request.itemKey,
            currentOldestSortedEntry?.record?.messageIdHex ?: request.messageIdHex,
        )
    presenter.applyScrollRequest(scrollRequest)
    val presentation =
        ListPresentation(
            loadingOverlayRowCount,
            hasOptimisticTopRow,
            visibleEntries.map {
                EnumPair(
                    it.key,
                    it.record.messageIdHex,
                )
            },
        )
    // Keeps only the low 32 bits of the packed scroll position.
    val currentPosition = (listState.scrollPosition().packedValue() and 0xffffffffL).toInt()
    holder.presentation = presentation
    holder.position = currentPosition
    chatState.value = true
    // An empty list sets the last item key to null.
    conversationState.lastItemKey.value = visibleEntries.lastOrNull()?.key
}
