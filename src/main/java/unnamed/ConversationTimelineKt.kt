@file:JvmName("ConversationTimelineKt")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.compose.ui.geometry.Rect
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

/** The controller's messages as findMessageIndex reads them: [ChatController.messages]. */
val ChatController.messages: List<MessageEntry2> get() = messages()

/** The entry's id that findMessageIndex matches against GroupResult's anchorId (buildBackfillRequest fills it with the same key). */
private val MessageEntry2.messageId: String get() = id

@JvmField
val InitialBackfillNoProgressError = ErrorPresentation(
    ErrorMessage(R.string.error_loaded_content_kept),
    "Operation: CONVERSATION_INITIAL_BACKFILL_NO_PROGRESS\nNo backward timeline progress was observed.",
    retryable = true,
)

@JvmField
val MembershipUnavailableError = ErrorPresentation(
    message = ErrorMessage(R.string.error_conversation_membership_unavailable),
    diagnosticInfo = "Operation: CONVERSATION_TRANSCRIPT_ROSTER\n" +
        "Account-owned membership could not be verified.",
    retryable = true,
)

val TimelineEdgeSpacing = 72.dp

/**
 * The size a reset gives the timeline's measured size state (StateUpdater 8 sets it when its effect starts), the
 * same empty size that ResetAction 1 gives the state when the effect leaves.
 */
const val DEFAULT_SIZE = 0f

fun launchCameraCapture(
    context: Context,
    accountRepository: AccountRepository,
    launcher: ActivityResultLauncher<Uri>,
    captureFile: MutableState<File?>,
    captureUri: MutableState<Uri?>,
) {
    val file = try {
        val directory = File(context.cacheDir, "camera")
        directory.mkdirs()
        File.createTempFile("capture_", ".jpg", directory)
    } catch (e: Throwable) {
        null
    }
    // Any failure creating the temp file, including a directory that mkdirs could not create,
    // shows a toast, and the camera is not launched.
    if (file == null) {
        accountRepository.showToast(R.string.toast_couldnt_decode_image, true)
        return
    }
    // The file and uri are stored before launch so the result callback can find them.
    captureFile.value = file
    val uri = CaptureFiles.contentUri(context, file)
    captureUri.value = uri
    launcher.launch(uri)
}

/** The same through the screen's launcher delegate, as ScopedAction 4 holds it: the uri is handed on once a launcher is set. */
fun createCameraCaptureFile(
    context: Context,
    accountRepository: AccountRepository,
    launcher: LauncherDelegate,
    captureFile: MutableState<File?>,
    captureUri: MutableState<Uri?>,
) = launchCameraCapture(context, accountRepository, DelegatedLauncher(launcher), captureFile, captureUri)

/** A launcher over a [LauncherDelegate]: a launch goes to its forward (reported and dropped while none is set). */
private class DelegatedLauncher(private val delegate: LauncherDelegate) : ActivityResultLauncher<Uri>() {
    override fun launch(input: Uri, options: androidx.core.app.ActivityOptionsCompat?) = delegate.forward(input)

    override fun unregister() {
        delegate.launcher.launcher?.unregister()
    }

    @Suppress("UNCHECKED_CAST")
    override val contract: androidx.activity.result.contract.ActivityResultContract<Uri, *>
        get() = delegate.launcher.launcher.contract as androidx.activity.result.contract.ActivityResultContract<Uri, *>
}

fun selectAdjacentItem(
    matches: ArrayList<*>,
    current: Int,
    items: List<ConversationSearchMatch>,
    handle: ConversationUiState,
    account: CoroutineScope,
    chatController: ChatController,
    pagingController: SyncStateController,
    media: LazyListState,
    eventScope: AccountRepository,
    isNext: Boolean,
) {
    if (matches.isEmpty()) return

    // Wraps around at both ends of the match list.
    val targetIndex =
        matches.size.takeIf { it > 0 }
            ?.let {
                // Clamping keeps a stale current index inside the list. With 3 matches and current
                // 7, it becomes 2, so next gives 0 and previous gives 1.
                val index = current.coerceIn(0, it - 1)
                if (isNext) {
                    (index + 1) % it
                } else {
                    (index - 1 + it) % it
                }
            }
            ?: -1
    if (targetIndex >= 0) {
        // items is indexed by the match position, so it must hold at least matches.size entries.
        val item = items[targetIndex]
        handle.selectedId.value = item.messageIdHex
        startLoadingItem(
            handle = handle,
            account = account,
            chatController = chatController,
            pagingController = pagingController,
            media = media,
            eventScope = eventScope,
            item = item,
        )
    }
}

fun findMessageIndex(
    list: ChatController,
    isLoadMore: GroupResult,
): Int? {
    val visibleMessages = list.messages
        .filter { entry ->
            !MessageFilters.isHidden(entry.record)
        }
    // A blank hex id counts as absent, and the numeric anchorId is tried instead.
    val anchorHex = isLoadMore.anchorIdHex?.ifBlank { null }
    if (anchorHex != null) {
        val index = visibleMessages.indexOfFirst { entry -> entry.record.messageIdHex == anchorHex }
        // The returned position is in list terms: it adds the pagination offset and one leading
        // item to the position among messages that are not hidden.
        if (index >= 0) return list.paginationIndexOffset(visibleMessages.size) + 1 + index
    }
    val anchorId = isLoadMore.anchorId
    return if (anchorId != null) {
        visibleMessages.indexOfFirst { entry -> entry.messageId == anchorId }
            .takeIf { index -> index >= 0 }
            ?.let { index -> list.paginationIndexOffset(visibleMessages.size) + 1 + index }
    } else {
        null
    }
}

/** The saved scroll anchor's row (LambdaAdapter 1/2, with currentScrollAnchor's anchor, a GroupResult): [findMessageIndex]. */
fun resolveScrollAnchorIndex(chat: ChatController, anchor: ConversationScrollAnchor): Int? = findMessageIndex(chat, anchor as GroupResult)

/**
 * A message's current row in the timeline list (LambdaAdapter 0), null when it is not shown: [findMessageIndex] of an
 * anchor with only its id (the same row as the piece's findMessageOffset: the leading rows, one, then its place).
 */
fun currentTimelineListIndex(chat: ChatController, messageIdHex: String): Int? =
    findMessageIndex(chat, GroupResult(0, 0, null, messageIdHex))

/** A message's row by its id (hex), as DispatchAction 7 aligns the list on it: [currentTimelineListIndex]. */
fun findMessageIndex(list: ChatController, messageIdHex: String): Int? = currentTimelineListIndex(list, messageIdHex)

/** The same row under the name AttachmentWorker 0/1 reads it by (the stored index is their fallback). */
fun readCount(chat: ChatController, messageIdHex: String): Int? = currentTimelineListIndex(chat, messageIdHex)

/** The unread-start scroll's index of the first unread message [messageIdHex] (KeyedTask 1, ProcessStepContinuation's client). */
fun loadChat(chat: ChatController, messageIdHex: String): Int? = currentTimelineListIndex(chat, messageIdHex)

fun refreshTimeline(
    scope: CoroutineScope,
    pagingController: SyncStateController,
    chatController: ChatController,
) {
    scope.launch {
        pagingController.refresh(chatController)
    }
}

fun startLoadingItem(
    handle: ConversationUiState,
    account: CoroutineScope,
    chatController: ChatController,
    pagingController: SyncStateController,
    media: LazyListState,
    eventScope: AccountRepository,
    item: ConversationSearchMatch,
) {
    // The running and previous loads are cancelled and the debouncer is reset before a new load
    // starts, so an older search cannot scroll the list after this one.
    val currentJob = handle.currentJob()
    currentJob?.cancel()
    val previousJob = handle.previousJob()
    previousJob?.cancel()
    handle.debouncer.cancel()
    // The anchor is captured before launching, so the load uses the position from the moment of
    // selection.
    val anchor = handle.anchorTracker.snapshot()
    val job = account.launch {
        // This waits for the cancelled job to finish before loading, so its cleanup cannot overlap
        // the new load.
        currentJob?.join()
        val index: Int? = pagingController.loadAround(chatController, item, anchor)
        // A null or negative index means the item was not placed in the list, and the scroll is
        // skipped.
        if (index != null && index >= 0) {
            media.scrollToItem(index)
        }
    }
    handle.loadJob.value = job
}

suspend fun awaitSearchDebounce(uiState: ConversationUiState, query: String) {
    // The action is empty, so this call only waits out the 1500 ms quiet period.
    uiState.debouncer.debounce(1500L, query) { }
}

fun runBatchAction(
    guard: BatchActionGuard,
    accountRepository: AccountRepository,
    busy: MutableState<Boolean>,
    chatController: ChatController,
    selection: SnapshotStateMap<String, MemberRecord>,
    selectionMode: MutableState<Boolean>,
    confirmVisible: MutableState<Boolean>,
    items: ArrayList<MemberRecord>,
    action: BatchAction,
) {
    // The guard keeps a second tap from starting the same action twice.
    if (items.isNotEmpty() && !guard.running) {
        guard.running = true
        busy.value = true
        accountRepository.launchAction {
            // The finally block clears the guard and busy flag even if the action throws. The
            // selection is only cleared on success.
            try {
                chatController.applyBatchAction(action, items)
                selection.clear()
                selectionMode.value = false
                confirmVisible.value = false
            } finally {
                guard.running = false
                busy.value = false
            }
        }
    }
}

fun updateDragSelection(
    listState: LazyListState,
    selection: MutableMap<String, MemberRecord>,
    orderedKeys: List<String>,
    selectableKeys: Set<String>,
    anchorKey: MutableState<String?>,
    visibleKeys: Set<String>,
    scrollOffset: FloatState,
    recordsByKey: Map<String, MemberRecord>,
    pointerY: Float,
): Boolean {
    val anchor = anchorKey.value
    if (anchor != null) {
        val ranges = ArrayList<MentionRange>()
        for (itemInfo in listState.layoutInfo.visibleItemsInfo) {
            val key = itemInfo.key as? String
            val range = if (key != null && visibleKeys.contains(key)) {
                MentionRange(key, itemInfo.offset, itemInfo.offset + itemInfo.size)
            } else {
                null
            }
            if (range != null) {
                ranges.add(range)
            }
        }
        // Subtracting the scroll offset converts the pointer position to item-layout coordinates.
        val key = keyAtOffset(ranges, pointerY - scrollOffset.floatValue)
        // If the pointer is still on the anchor and nothing is selected yet, nothing changes and
        // false is returned.
        if (key != null && (key != anchor || !selection.isEmpty())) {
            val keys = keysBetween(orderedKeys, selectableKeys, anchor, key)
            // The selection is rebuilt on every move, so dragging back toward the anchor deselects
            // the items passed over.
            selection.clear()
            for (selectedKey in keys) {
                val record = recordsByKey[selectedKey]
                if (record != null) {
                    // Entries are keyed by record.info.id, not by the list key.
                    selection[record.info.id] = record
                }
            }
            return true
        }
    }
    return false
}

fun isGroupedWithPrevious(
    entry: MessageEntry2,
    previous: MessageEntry2,
    includeHidden: Boolean,
    hiddenIds: Set<String>,
): Boolean {
    val record = entry.record
    val previousRecord = previous.record
    if (isGroupable(entry, includeHidden, hiddenIds) && isGroupable(previous, includeHidden, hiddenIds)) {
        val sender = record.sender
        val recordedAt = record.recordedAt
        val previousSender = previousRecord.sender
        val previousRecordedAt = previousRecord.recordedAt
        val zone = ZoneId.systemDefault()
        // Calendar days are compared in the device's current time zone.
        val sameDay = Instant.ofEpochSecond(record.recordedAt.toLong()).atZone(zone).toLocalDate() ==
            Instant.ofEpochSecond(previousRecord.recordedAt.toLong()).atZone(zone).toLocalDate()
        // The absolute difference is taken in both orders because recordedAt is unsigned.
        // Subtracting the larger value would wrap around instead of going negative.
        val gap = if (recordedAt >= previousRecordedAt) {
            recordedAt - previousRecordedAt
        } else {
            previousRecordedAt - recordedAt
        }
        // Same day, same sender, at most three minutes apart.
        if (sameDay && sender.equals(previousSender, ignoreCase = true) && gap <= 180uL) {
            return true
        }
    }
    return false
}

fun conversationErrorItem(
    scope: LazyListScope,
    key: String,
    error: ErrorPresentation?,
    placement: ErrorPlacement,
    stage: TimelineLoadStage,
    errorStage: TimelineLoadStage,
    onRetry: () -> Unit,
) {
    // The stage is compared by identity, so the error shows only for the exact stage object it
    // belongs to.
    if (error != null && placement == ErrorPlacement.Inline && stage === errorStage) {
        scope.item(key = key) {
            ConversationLoadError(error, onRetry)
        }
    }
}

@Composable
fun rememberSelectionSummary(
    selection: SnapshotStateMap<String, MemberRecord>,
    conversationId: String,
    accountKey: String,
    revision: Int,
    origin: SelectionOrigin,
    accountRepository: AccountRepository,
): MemberSummaryState {
    // The derived list is recreated when the conversation, account or revision changes.
    val selectedRecords = remember(conversationId, accountKey, revision) {
        derivedStateOf { selection.values.toList() }
    }
    return remember(selectedRecords.value, accountRepository.profileSnapshot(), origin) {
        val items = selectedRecords.value.map { record ->
            val info = record.info
            val pubkey = info.pubkey
            MemberRecordInfo(
                info.id,
                pubkey,
                accountRepository.displayName(pubkey),
                info.text,
                info.subtitle,
                info.deletable,
                info.isOwn,
                info.kind,
                info.badge,
            )
        }
        val actionable = actionableItems(items)
        val records = selectedRecords.value
        val texts = items.mapNotNull { item ->
            item.text?.trim()?.takeIf { it.isNotEmpty() }?.let { Pair(item, it) }
        }
        // Keys are lowercased with the root locale, so one sender written in different cases
        // counts once. For example, two senders give "A: hi\nB: yo".
        val senders = texts.map { (item, _) -> item.pubkey.lowercase(Locale.ROOT) }
        // Sender names are only prefixed when the selection spans several senders.
        val multipleSenders = senders.toSet().size > 1
        val copyText = texts.joinToString("\n") { (item, text) ->
            if (multipleSenders) "${item.displayName}: $text" else text
        }
        // A badge is shown only when no selected item is actionable.
        val badge = if (actionable.isEmpty()) {
            items.firstNotNullOfOrNull { it.badge }
        } else {
            null
        }
        val counts = MessageCounts(items.count { it.isOwn }, items.count { !it.isOwn })
        // An empty selection disables everything, and the last flag is true only when items exist.
        val availability = if (items.isEmpty()) {
            BatchSelectionAvailability(false, false, false, false, false, false)
        } else {
            val actionableSelection = actionableItems(items)
            val single = items.size == 1
            val allHaveText = items.all { item ->
                val text = item.text
                text != null && !text.isBlank()
            }
            val hasActionable = actionableSelection.isNotEmpty()
            val allDeletable = items.all { it.deletable }
            val composerSingle = single && origin == SelectionOrigin.COMPOSER
            BatchSelectionAvailability(allHaveText, hasActionable, allDeletable, composerSingle, single, true)
        }
        MemberSummaryState(records, items, copyText, actionable, badge, counts, availability)
    }
}

@Composable
fun rememberConversationUiState(
    chatController: ChatController,
    query: String,
    initiallyOpen: Boolean,
    options: SearchMode,
): ConversationUiState {
    // Only a change of controller or options makes a new state. Later query and initiallyOpen
    // values are ignored.
    val uiState = remember(chatController, options) {
        ConversationUiState(query, initiallyOpen, options)
    }
    DisposableEffect(uiState) {
        onDispose {
            // Cancelling on dispose stops a pending load from scrolling a list that has left the
            // screen.
            uiState.loadJob.value?.cancel()
        }
    }
    return uiState
}

@Composable
fun rememberVisibleMessageAnchor(
    chatController: ChatController,
    anchorKey: Pair<*, *>,
    messages: List<MessageEntry2>,
    listState: LazyListState,
    reversed: Boolean,
    hasLeadingItem: Boolean,
    trackVisibleMessage: Boolean,
): MutableState<*> {
    val anchorState = remember(anchorKey) { mutableStateOf(chatController.scrollAnchor) }
    val messageCount = messages.size
    val visibleIndex = remember(listState, messageCount, reversed, hasLeadingItem) {
        derivedStateOf {
            // The leading item is skipped, and reversed lists are mirrored. For example, with 10
            // messages, a leading item and first visible index 1, the message index is 9.
            val first = listState.firstVisibleItemIndex - if (hasLeadingItem) 1 else 0
            if (reversed) messageCount - 1 - first else first
        }
    }
    val messageIdHex = messages.getOrNull(visibleIndex.value)?.record?.messageIdHex
    LaunchedEffect(chatController, trackVisibleMessage, visibleIndex.value, messageIdHex, chatController.scrollAnchor) {
        // Out-of-range indices, including negative ones, leave the anchor unchanged.
        if (trackVisibleMessage && messages.getOrNull(visibleIndex.value) != null) {
            anchorState.value = chatController.scrollAnchor
        }
    }
    return anchorState
}

fun isGroupable(
    entry: MessageEntry2,
    includeHidden: Boolean,
    hiddenIds: Set<String>,
): Boolean {
    val record = entry.record
    val timelineRecord = entry.timelineRecord
    // Ordinal 3 is always groupable, and 0 and 2 never are. For 1, it is groupable only when
    // deleted, hidden, invalidated, or without displayable content.
    return when (classifyMessage(record, includeHidden).ordinal) {
        0 -> false
        1 -> {
            val deleted = timelineRecord != null && timelineRecord.deleted
            val hidden = MessageFilters.isHiddenIn(record.messageIdHex, hiddenIds)
            val invalidated = timelineRecord?.invalidationStatus != null
            deleted || hidden || invalidated || displayableContent(record) == null
        }
        2 -> false
        3 -> true
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun ConversationLoadError(error: ErrorPresentation, onRetry: () -> Unit) {
    ErrorStatePanel(stringResource(R.string.couldnt_load_conversation), error, onRetry)
}

/** [ConversationLoadError] under the name ConversationScreen shows its full-screen load errors by (with their retry). */
@Composable
fun ShowLoadError(error: ErrorPresentation, onRetry: () -> Unit) = ConversationLoadError(error, onRetry)

/** A flag state's value (ThreadMessageRenderer reads the row's sending flag through it). */
fun getFlagState(state: MutableState<Boolean>): Boolean = state.value

/**
 * The camera button's capture (DragRecognizer 8: with the camera permission granted, the temp file and its uri are
 * made and the camera is launched on it) under the name the Java screen calls: [launchCameraCapture].
 */
fun createCameraCaptureFile(
    context: Context,
    accountRepository: AccountRepository,
    launcher: ActivityResultLauncher<Uri>,
    captureFile: MutableState<File?>,
    captureUri: MutableState<Uri?>,
) = launchCameraCapture(context, accountRepository, launcher, captureFile, captureUri)

/** The pager's current page as DispatchedLambda 19 looks it up among the laid-out rows: the index state's value. */
fun currentIndex(state: MutableState<*>): Int = (state.value as Number).toInt()

/** An entry's name as buildBackfillRequest hands it to GroupResult (its anchorId): the entry's list key, [TimelineMessage.id]. */
private val TimelineMessage.name: String get() = id

fun buildBackfillRequest(chat: ChatController, list: LazyListState): GroupResult {
    val visible = chat.entries().filter { !MessageFilters.isHidden(it.record) }
    val loadingOlderCount = if (chat.hasOlderPages() || chat.hasNewerPages()) 1 else 0
    val names = visible.map { it.name }
    val messageIds = visible.map { it.record.messageIdHex }
    val loadingAbove = visible.isNotEmpty() && chat.anchorEntry() != null && chat.priority() == Priority2.TOP
    val records = list.records
    val loadingAboveCount = if (loadingAbove) 1 else 0
    // List positions are shifted by the leading rows that precede the messages.
    val info = list.pageState().pages.firstOrNull { it.index - (loadingAboveCount + 1 + loadingOlderCount) in names.indices && it.index - (loadingAboveCount + 1 + loadingOlderCount) in messageIds.indices }
    if (info != null) {
        // For example, with both loading rows present the shift is 3, so page index 5 maps to
        // visible message 2.
        val itemIndex = info.index - (loadingAboveCount + 1 + loadingOlderCount)
        return GroupResult(info.index, -info.offset, names[itemIndex], messageIds[itemIndex])
    }
    // When no page maps onto a visible message, the request falls back to record counts with no
    // name or id.
    return GroupResult(records.count.count, records.clock.count, null, null)
}

/**
 * The list's anchor as DispatchAction 4 takes it when a load settles (kept as the presenter's session or dropped while
 * loading goes on): [buildBackfillRequest].
 */
fun buildGroupResult(chat: ChatController, list: LazyListState): GroupResult = buildBackfillRequest(chat, list)

/** The list's anchor as MultiActionTask 8 keeps it for the presenter when the chat is opened again: [buildBackfillRequest]. */
fun buildSession(chat: ChatController, list: LazyListState): GroupResult = buildBackfillRequest(chat, list)

/** The list's scroll position as DragRecognizer 4 hands it to the presenter's request on a click: [buildBackfillRequest]. */
fun scrollPositionOf(chat: ChatController, list: LazyListState): GroupResult = buildBackfillRequest(chat, list)

/**
 * The drag selection's update under the name its callers use: the message row's drag callback (ScaleUpdateCallback,
 * at each pointer position) and the edge autoscroll (ValueSyncLoop, after each step) hand in the conversation's
 * selection as they hold it, a MessageCache (a map kept in snapshot state): [updateDragSelection].
 */
@Suppress("UNCHECKED_CAST")
fun refreshMentionSuggestions(
    listState: LazyListState,
    selection: MessageCache,
    orderedKeys: List<*>,
    selectableKeys: Set<*>,
    anchorKey: MutableState<*>,
    visibleKeys: Set<*>,
    scrollOffset: FloatState,
    recordsByKey: Map<*, *>,
    pointerY: Float,
): Boolean = updateDragSelection(
    listState,
    selection as MutableMap<String, MemberRecord>,
    orderedKeys as List<String>,
    selectableKeys as Set<String>,
    anchorKey as MutableState<String?>,
    visibleKeys as Set<String>,
    scrollOffset,
    recordsByKey as Map<String, MemberRecord>,
    pointerY,
)

/**
 * The conversation screen's current scroll anchor (ScrollAnchorTask 0, the screen's function reference; its anchor is
 * what resolveScrollAnchorIndex, findMessageIndex here, finds again): [buildBackfillRequest].
 */
fun currentScrollAnchor(chat: ChatController, list: LazyListState): GroupResult = buildBackfillRequest(chat, list)

/**
 * The batch delete's retry (PendingStateAction 4, with the retry state's failed actions): the busy flags go up and
 * [BatchHideMessages] runs the failures again on the account's scope, leaving [retryState] with what still fails
 * (null once none does) and lowering the flags when it ends. [deleting] is the flag PendingStateAction holds as a LoadingFlag
 * (LoadingFlag, a Boolean state that BatchHideMessages lowers).
 */
fun notifyPendingItems(
    deleting: LoadingFlag,
    account: AccountManager,
    isLoading: MutableState<Boolean>,
    chat: ChatController,
    cache: MessageCache,
    retryState: MutableState<BatchDeleteRetryState?>,
    noProgress: MutableState<Boolean>,
    failures: ArrayList<DeleteAction>,
    retry: BatchDeleteRetryState,
) {
    deleting.value = true
    isLoading.value = true
    noProgress.value = false
    account.launchAccountJob { BatchHideMessages(failures, chat, retry, cache, deleting, retryState, account, isLoading, noProgress)() }
}

val BackfillNoProgressError = ErrorPresentation(ErrorMessage(R.string.error_loaded_content_kept), "Operation: CONVERSATION_INITIAL_BACKFILL_NO_PROGRESS\nNo backward timeline progress was observed.", true)

suspend fun scrollToMessageAndBackfill(chat: ChatController, sync: SyncStateController, list: LazyListState, uiState: ConversationUiState, account: AccountManager, messageIdHex: String, scope: ChatScope): Unit? {
    if (!scope.isAlive) {
        return Unit
    }
    val visible = chat.entries().filter { !MessageFilters.isHidden(it.record) }
    // A message that is absent or hidden ends the call without scrolling or backfilling.
    val idx = visible.indexOfFirst { UiUtils.equalsNullSafe(it.record.messageIdHex, messageIdHex) }.takeIf { it >= 0 } ?: return Unit
    if (!scope.isAlive) {
        return Unit
    }
    // The list position counts the top-aligned flag rows plus one leading row before the messages.
    // For example, 2 flag rows and message index 3 give position 6.
    val layout = LayoutUtils.countTopAlignedFlags(chat, chat.entries().filter { !MessageFilters.isHidden(it.record) }.size)
    val requested = requestBackfillIfNeeded(sync, list, chat, uiState, account, messageIdHex, layout + 1 + idx, SearchMode.Search, false)
    if (requested && scope.isAlive) {
        // This waits only when a backfill was started and the scope is still alive. Otherwise the
        // call returns Unit straight away.
        return awaitNoProgress(uiState, messageIdHex)
    }
    return Unit
}

/**
 * [scrollToMessageAndBackfill] as its frame (ScanContinuation: the state, the scope and the message id it keeps)
 * re-enters it, under the JVM name the frame calls; a resumed frame hands back what it was resumed with.
 */
@JvmName("resume")
fun resumeScrollToMessage(chat: ChatController?, sync: SyncStateController?, list: LazyListState?, uiState: ConversationUiState?, account: AccountManager?, messageIdHex: String?, scope: ChatScope?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    if (continuation is ScanContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
        CoroutineHelpers.throwOnFailure(continuation.result)
        return continuation.result
    }
    val frame = ScanContinuation(continuation)
    frame.session = uiState
    frame.snapshot = scope
    frame.query = messageIdHex
    return suspend { scrollToMessageAndBackfill(chat!!, sync!!, list!!, uiState!!, account!!, messageIdHex!!, scope!!) }.startCoroutineUninterceptedOrReturn(frame)
}

suspend fun requestBackfillIfNeeded(sync: SyncStateController, list: LazyListState, chat: ChatController, uiState: ConversationUiState, account: AccountManager, messageIdHex: String, targetIndex: Int, mode: SearchMode, animate: Boolean): Boolean {
    val scrollTask = ScrollOffsetCalculator2(messageIdHex, targetIndex, list, animate, chat, uiState, account, null)
    val started = sync.launch(messageIdHex, mode, null, scrollTask)
    // A session starts only when launch accepted the request, so a declined launch leaves the
    // current session alone.
    if (started) {
        sync.startSession(buildBackfillRequest(chat, list))
    }
    return started
}

fun resetConversationState(uiState: ConversationUiState, sync: SyncStateController, scope: CoroutineScope, chat: ChatController, list: LazyListState) {
    // The anchor is read here and cleared only at the end, so the load job below still gets the
    // pending value.
    var anchor = uiState.pendingAnchor
    uiState.isSearchActive.value = false
    uiState.searchQuery.value = ""
    uiState.searchResult.value = null
    val searchJob = uiState.searchJob()
    searchJob?.cancel(null)
    uiState.backfillJob()?.cancel(null)
    uiState.generation.value += 1L
    // The version is captured after both jobs are cancelled. The load task receives this snapshot
    // through the holder.
    val version = sync.versionTracker.count.get()
    var holder = VersionHolder()
    holder.version = version
    uiState.pagingController.reset()
    val anchorValue = anchor.value
    if (anchorValue != null) {
        val job = CoroutineBuilders.async(scope, null, null, SuspendTask6(searchJob, anchorValue, chat, sync, holder, list, null, 2.toByte()), 3)
        uiState.loadJob.value = job
    }
    anchor.value = null
}

fun findMessageOffset(chat: ChatController, messageIdHex: String): Int? {
    val visible = chat.entries().filter { !MessageFilters.isHidden(it.record) }
    val idx = visible.indexOfFirst { UiUtils.equalsNullSafe(it.record.messageIdHex, messageIdHex) }.takeIf { it >= 0 } ?: return null
    val layout = LayoutUtils.countTopAlignedFlags(chat, chat.entries().filter { !MessageFilters.isHidden(it.record) }.size)
    return layout + 1 + idx
}

fun clearPendingBackfill(selection: SnapshotStateMap<String, MemberRecord>, sync: SyncStateController, targetId: MutableState<Any?>, targetState: MutableState<Any?>, chat: ChatController, list: LazyListState, clearSelection: Boolean) {
    // This is read before clearing, so a new session starts only when a target was actually
    // pending.
    val hadTarget = targetId.value != null
    targetId.value = null
    targetState.value = null
    if (clearSelection) {
        selection.clear()
    }
    if (hadTarget) {
        sync.startSession(buildBackfillRequest(chat, list))
    }
}

fun isLocationGranted(context: Context): Boolean = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0

fun readTitle(state: MutableState<*>): String? = state.value as String?

fun readSubtitle(state: MutableState<*>): String? = state.value as String?

fun readBooleanState(state: State<Any?>): Boolean = state.value as Boolean

fun readLoadState(state: MutableState<*>): LoadState? = state.value as LoadState?

fun readContact(state: MutableState<*>): Contact? = state.value as Contact?

fun readIsLoading(state: MutableState<*>): Boolean = state.value as Boolean

fun readIsRefreshing(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * Any Number is accepted and toInt truncates it, so 2.9 becomes 2.
 */
fun readIntValue(state: MutableState<*>): Int = (state.value as Number).toInt()

fun readIsEnabled(state: MutableState<*>): Boolean = state.value as Boolean

fun readIsSelected(state: MutableState<*>): Boolean = state.value as Boolean

fun readCreateTiming(state: MutableState<*>): CreateConversationTimingState? = state.value as CreateConversationTimingState?

fun readIsArchived(state: MutableState<*>): Boolean = state.value as Boolean

fun readPendingState(state: MutableState<*>): PendingState? = state.value as PendingState?

fun readCount(state: MutableState<Any?>): Int? = state.value as Int?

fun readLong(state: MutableLongState): Long = state.longValue

fun readSearchQuery(state: MutableState<*>): String? = state.value as String?

fun readBounds(state: MutableState<*>): Rect? = state.value as Rect?

/**
 * The version a reset conversation's load keeps (resetConversationState: the presenter's version when the
 * jobs were cancelled), handed to the load task as one holder.
 */
class VersionHolder {
    @JvmField
    var version: Long = 0L

    // MultiModeHelper's database opener (its mode 19) keeps its opening state in the same holder.
    var configuration: Any? = null
    var initialized: Boolean = false
    var initializing: Boolean = false
    var callback: Any? = null

    // The first open's and a reopen's steps are MultiModeHelper's (extensions there, on the holder and its companion).
    companion object
}

/**
 * After a jump to a message has started a backfill towards it: waits until that backfill (the state's
 * backfill job) has ended, so the jump returns only once no more progress comes from it.
 */
private suspend fun awaitNoProgress(uiState: ConversationUiState, messageIdHex: String): Unit? {
    uiState.backfillJob()?.join()
    return Unit
}

/** The conversation's pending state as readPendingState reads it: a scroll position waiting to be restored ([Anchor.Pending]). */
typealias PendingState = RestoringPosition
