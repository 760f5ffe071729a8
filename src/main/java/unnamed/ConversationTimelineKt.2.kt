package unnamed
import androidx.core.content.ContextCompat

import android.content.Context
import dev.ipf.whitenoise.android.R

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableLongState
import unnamed.ChatPresenter as SyncStateController

val BackfillNoProgressError = ErrorPresentation(ErrorMessage(R.string.error_loaded_content_kept), "Operation: CONVERSATION_INITIAL_BACKFILL_NO_PROGRESS\nNo backward timeline progress was observed.", true)

suspend fun scrollToMessageAndBackfill(chat: ChatController, sync: SyncStateController, list: ListState, uiState: ConversationUiState, account: AccountManager, messageIdHex: String, scope: ChatScope): Unit? {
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

suspend fun requestBackfillIfNeeded(sync: SyncStateController, list: ListState, chat: ChatController, uiState: ConversationUiState, account: AccountManager, messageIdHex: String, targetIndex: Int, mode: SearchMode, animate: Boolean): Boolean {
    val scrollTask = ScrollOffsetCalculator2(messageIdHex, targetIndex, list, animate, chat, uiState, account, null)
    val started = sync.launch(messageIdHex, mode, null, scrollTask)
    // A session starts only when launch accepted the request, so a declined launch leaves the
    // current session alone.
    if (started) {
        sync.startSession(buildBackfillRequest(chat, list))
    }
    return started
}

fun resetConversationState(uiState: ConversationUiState, sync: SyncStateController, scope: CoroutineScope2, chat: ChatController, list: ListState) {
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

fun clearPendingBackfill(selection: ClearableState, sync: SyncStateController, targetId: MutableState<*>, targetState: MutableState<*>, chat: ChatController, list: LazyListState, clearSelection: Boolean) {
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
