package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.PinnableContainer

/**
 * The names ValueSyncLoop calls for its per-frame edge scroll. The loop's `keys` is the message
 * cache: refreshMentionSuggestions takes it in the place where ScaleUpdateCallback hands on its
 * MessageCache.
 */
typealias SuggestionKeys = MessageCache

/** The edge scroll step for the pointer's place in the list: ListUtils.autoScrollAmount under another name. */
fun edgeScrollAmount(position: Float, height: Float, edge: Float, max: Float): Float =
    ListUtils.autoScrollAmount(position, height, edge, max)

/** Scrolls the list by [amount] pixels, as SmoothValueAnimator scrolls its list; the amount consumed. */
suspend fun scrollListBy(state: LazyListState, amount: Float): Float = state.scrollBy(amount)

/**
 * A message row's drag selection while messages are selected (GroupDetailsScreen, as the chat list's rows drag): after a
 * long press, the pointer's height in the root (through the row's place, [row]'s first) to [onStart], at each move to
 * [onDrag] (ScaleUpdateCallback), then the drag's end or its cancel. The row is pinned in its list ([pins]) while the
 * drag runs, so that the list's edge scroll (ValueSyncLoop) does not drop the row, and with it the drag.
 */
fun Modifier.dragSelection(row: Array<Identity?>, pins: PinnableContainer?, onStart: Function1<Any?, *>, onDrag: Function1<Any?, *>,
        onEnd: Function0<*>, onCancel: Function0<*>): Modifier = pointerInput(onStart, onDrag, onEnd, onCancel) {
    fun heightOf(at: Offset) = row[0]?.coordinates?.localToRoot(at)?.y ?: at.y
    var pin: PinnableContainer.PinnedHandle? = null
    fun unpin() = pin?.release().also { pin = null }
    detectDragGesturesAfterLongPress({ pin = pins?.pin(); onStart(heightOf(it)) }, { unpin(); onEnd() }, { unpin(); onCancel() }) { change, _ ->
        change.consume()
        onDrag(heightOf(change.position))
    }
}
