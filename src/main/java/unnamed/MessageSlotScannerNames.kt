package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * MessageSlotScanner's `mapper`: the scanner keeps it and reads nothing of it, so no file decides its type.
 */
typealias ScrollPolicy = Any

/**
 * MessageSlotScanner's wait for the read sentence's bounds (its only kind, 25): DispatchAction 8's pair of the
 * sentence's live bounds and the list's stored bounds, read again whenever the snapshot state it reads changes,
 * until both are there and the follow still holds.
 */
class AnchorBoundsTask(
    private val marker: MessageMarker,
    private val target: ConversationTtsFollowTarget,
    private val active: () -> Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> BoundsPair {
    override suspend fun invoke(scope: CoroutineScope): BoundsPair =
        snapshotFlow { DispatchAction(marker, target, active, 8.toByte()).invoke() as BoundsPair? }.filterNotNull().first()
}

/** The read sentence's bounds in the window (MessageSlotScanner's `anchor.rect`). */
val BoundsPair.rect: Rect
    get() = live

/** Where the list stands in the window (MessageSlotScanner's `anchor.origin`): the top left of its stored bounds. */
val BoundsPair.origin: Offset
    get() = stored.topLeft

/**
 * MessageSlotScanner's scroll, through the presenter's launch ([ConversationScrollCommand], its `scroller`): the list
 * brought to the item at [index], [scrollOffset] pixels into it, the row's index read again from [rowOf] (the scan's
 * `sender`, ActionDispatcher 4: the read message's row, which the scanner's first-commit type names () -> Boolean)
 * while the list settles; false when the row is gone.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConversationScrollCommand.scrollToItem(index: Int, scrollOffset: Int, rowOf: () -> Boolean): Boolean =
    scrollToPositionWithRetries(index, scrollOffset, rowOf as () -> Int?)
