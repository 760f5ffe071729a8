package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/*
 * The chat list's scroll keeping (ChatAppUtils.ChatListScreen, through gj5.g0/a/f0, k0b, f0b, h0b):
 * the list's scroll count, its return to the top on another list, the place kept when the top chat
 * is unpinned (ChatAppUtils.togglePinned records where the rows stood: ChatDragState), and how long
 * the rows take to move.
 */

/** How long a row takes to move or leave, in milliseconds: the rows' enter time (ContactPickerContent's 120). */
const val ROW_MOVE_MILLIS = 120

/** How often the user has started to drag the list; with the auto-scroll runs, the list's scroll count. */
@Composable
fun userScrollCount(listState: LazyListState): Long {
    val count = remember(listState) { mutableLongStateOf(0L) }
    LaunchedEffect(listState) {
        listState.interactionSource.interactions.collect {
            if (it is DragInteraction.Start) count.longValue = count.longValue + 1L
        }
    }
    return count.longValue
}

/** Another list (folder, archive, query, account) or a search begun or ended: the list starts at its top again. */
@Composable
fun ScrollToTopOnNewList(listState: LazyListState, identity: ChatListIdentity, searching: Boolean, reset: () -> Unit) {
    val shown = remember { booleanArrayOf(false) }
    LaunchedEffect(identity, searching) {
        // The first list shown keeps the place that the list state brings back.
        if (!shown[0]) {
            shown[0] = true
            return@LaunchedEffect
        }
        listState.scrollToItem(0)
        reset()
    }
}

/**
 * The place kept while the top chat is unpinned: once the chat has left the pinned rows, the row
 * that stood first on screen (the drag's anchor, now at anchorIndex) goes back to its offset. A list
 * that was scrolled since (another scroll count), or that cannot be reordered, keeps where it is.
 * The drag ends either way; restored hears true while the list is put back and false after.
 */
@Composable
fun KeepPlaceOnUnpin(
    listState: LazyListState,
    topChatKey: String?,
    pinnedKeys: List<*>,
    identity: ChatListIdentity,
    reorderEnabled: Boolean,
    drag: ChatDragState?,
    targetGone: Boolean,
    anchorIndex: Int?,
    scrollCount: Long,
    onDragChange: (Any?) -> Any?,
    restored: (Any?) -> Any?,
) {
    LaunchedEffect(drag, targetGone, anchorIndex, topChatKey, pinnedKeys, identity, reorderEnabled, scrollCount) {
        if (drag == null) return@LaunchedEffect
        if (!reorderEnabled || drag.dropOffset != scrollCount) {
            onDragChange(null)
            return@LaunchedEffect
        }
        // The chat is still pinned: the rows have not moved yet.
        if (!targetGone) return@LaunchedEffect
        val anchor = drag.anchor
        if (anchor != null && anchorIndex != null) {
            restored(true)
            try {
                listState.scrollToItem(anchorIndex, anchor.offset)
            } finally {
                restored(false)
            }
        }
        onDragChange(null)
    }
}

/** Whether the list is being put back in place (the flag that KeepPlaceOnUnpin's restored sets) in a reorderable list with a top chat. */
@Composable
fun restoringPlace(topChatKey: String?, identity: ChatListIdentity, reorderEnabled: Boolean, restored: Boolean?): Boolean =
    reorderEnabled && topChatKey != null && restored == true

/** The rows' move time: none for the first rows of a list (another identity) or while the list moves, else ROW_MOVE_MILLIS. */
@Composable
fun rowMoveMillis(keys: List<*>, divider: Int?, identity: ChatListIdentity, atRest: Boolean): Int {
    val fresh = remember(identity) { mutableStateOf(true) }
    LaunchedEffect(identity) { fresh.value = false }
    return if (atRest && !fresh.value) ROW_MOVE_MILLIS else 0
}

/** Whether the rows are still moving: for millis after their keys, the pinned divider or the inline rows changed. */
@Composable
fun rowsMoving(keys: List<*>, divider: Int?, inlineCount: Int, millis: Int): Boolean {
    val moving = remember { mutableStateOf(false) }
    val shown = remember { booleanArrayOf(false) }
    LaunchedEffect(keys, divider, inlineCount) {
        if (!shown[0]) {
            shown[0] = true
            return@LaunchedEffect
        }
        if (millis > 0) {
            moving.value = true
            try {
                delay(millis.toLong())
            } finally {
                moving.value = false
            }
        }
    }
    return moving.value
}

/** r5 kind 2: the restore's report (KeepPlaceOnUnpin's restored): the flag, and the auto-scroll runs counted from 0 again once the list is back. */
class r5(val restoredScroll: MutableState<Any?>, val autoScrollRuns: MutableLongState, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        restoredScroll.value = value
        if (value == false) autoScrollRuns.longValue = 0L
        return Unit
    }
}

/** yk0 kind 2: the reorderable list at rest (not scrolling), when its rows may animate (bl8.b derives it). */
class yk0(val reorderEnabled: Boolean, val listState: LazyListState, val kind: Byte) : Function0<Boolean> {
    override fun invoke(): Boolean = reorderEnabled && !listState.isScrollInProgress
}
