package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/*
 * The names MessageSyncJob's restore of a saved list place calls. Readings no file decides: the controller counts as
 * ready once its timeline has loaded; the restore hands the anchor to the presenter as the place waiting to be
 * restored, and the settled request as the place it holds.
 */

/** Where a restored place came from (MessageSyncJob: a place saved for the conversation). */
enum class RestoreSource { SavedRestore }

/** Whether [controller]'s timeline has loaded (MessageSyncJob waits for it, kind 7, before loading around the anchor). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ControllerReadyProducer(controller: ChatController, kind: Int): () -> Boolean = { controller.isTimelineLoaded() }

/** The list index of [request]'s place in [controller]'s timeline, null while it has none: ActionDispatcher's kind 2. */
@Suppress("FunctionName")
fun AnchorIndexProducer(controller: ChatController, request: AnchorRequest, kind: Int): () -> Int? =
    { ActionDispatcher(controller, request, kind.toByte()).invoke() as Int? }

/** [flow]'s values that are there (kind 6): MessageSyncJob takes the first index the timeline gives. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T : Any> FlowAdapter(flow: Flow<T?>, kind: Int): Flow<T> = flow.filterNotNull()

/** The first value that [source] hands on (FlowCollectorWrapper: its kind 2 only the true ones), null when it ends with none. */
suspend fun firstOrNullSuspending(source: SuspendingPointerHandler): Any? =
    try {
        source.collect(object : SuspendableAction {
            override suspend fun runSuspending(obj: Any?): Any? = throw FirstValue(obj)
        })
        null
    } catch (found: FirstValue) {
        found.value
    }

/** Ends a collection at its first value, carrying it. */
private class FirstValue(val value: Any?) : CancellationException("first value")

/**
 * The list brought to row [index], the given pixels into it, once it holds that row (MessageSyncJob's restore step);
 * false while it does not yet.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ListScrollCallback(listState: LazyListState, index: Int, kind: Int): suspend (Int) -> Boolean = { offset ->
    if (index < 0 || index >= listState.layoutInfo.totalItemsCount) {
        false
    } else {
        listState.scrollToItem(index, offset)
        true
    }
}

/** The frame callback MessageSyncJob waits a frame with (kind 6): the frame's time. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WorkManagerTask(kind: Int): (Long) -> Long = { frameTimeNanos -> frameTimeNanos }

/**
 * A saved place restored (MessageSyncJob): [anchor] becomes [presenter]'s place waiting to be restored, and the list is
 * brought to the anchor's row [totalMessages], [disappearedMessageIdHex] pixels into it, by [onProgress]; false while
 * the list does not hold that row yet, and the job tries again at the next frame.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun loadTouchedGroupFromDisk(
    presenter: ChatPresenter,
    messageIdHex: String?,
    sourceHint: RestoreSource,
    anchor: MessageAnchor,
    totalMessages: Int,
    disappearedMessageIdHex: Int,
    onProgress: suspend (Int) -> Boolean,
): Boolean {
    presenter.state = anchor
    presenter.stateFlow.value = anchor
    return onProgress(disappearedMessageIdHex)
}

/** Where a restore settled (MessageSyncJob): the anchor's list [index] and pixel [offset], its row's key and message. */
class ScrollRequest(
    @JvmField val index: Int,
    @JvmField val offset: Int,
    @JvmField val itemKey: Any?,
    @JvmField val messageIdHex: String?,
)

/** The settled place made the presenter's: the message and offset the list holds. */
fun ChatPresenter.applyScrollRequest(request: ScrollRequest) {
    val anchor = MessageAnchor(request.messageIdHex, request.offset)
    state = anchor
    stateFlow.value = anchor
}

/** The list's first visible row and its offset (MessageSyncJob keeps the row, the low half of [packedValue]). */
class ListScrollPosition(val index: Int, val offset: Int) {
    fun packedValue(): Long = (offset.toLong() shl 32) or (index.toLong() and 0xffffffffL)
}

fun LazyListState.scrollPosition(): ListScrollPosition = ListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
