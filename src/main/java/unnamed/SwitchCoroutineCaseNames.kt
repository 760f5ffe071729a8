package unnamed

// Names SwitchCoroutine.kt's cases 3 and 21 call; left out with SpeechController and the dictation service.

import dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** SwitchCoroutine 21's snapshot block (kind 27): the dictation controller's session state. */
@Suppress("UNUSED_PARAMETER")
fun SnapshotBlock(controller: SpeechController, kind: Int): () -> Any? = { controller.sessionState.value }

/**
 * The collectors of SwitchCoroutine's snapshot flows. Kind 0 (case 3: a [CreatedValue], a scope and a suspend block):
 * each value is kept as the made value and the block is launched for it in the scope, the launch for the value before
 * cancelled (the latest value wins). Kind 1 (case 21: the dictation controller, the session marker the service was
 * started for, and the foreground service): the service stops itself once the controller's session is over (idle) or
 * the controller serves another session than the marker's.
 */
class FlowStepCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val made = first as CreatedValue
            val scope = second as CoroutineScope
            val block = third as Function2<Any?, Any?, Any?>
            made.value = value
            made.state = CreateState.CREATED
            job?.cancel()
            job = scope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(value, continuation) }
            }
        } else {
            val controller = first as SpeechController
            val marker = second as String
            val service = third as ConversationDictationForegroundService
            if (value is IdleDictation || controller.sessionMarker != marker) {
                service.stopSelf()
            }
        }
    }
}

/**
 * SwitchCoroutine 23's snapshot block (kind 5): whether older pages may be asked for ([value], true while the
 * conversation pages), the index of the list's first visible item (the conversation's list holds its oldest message
 * first) and the list's item count.
 */
@Suppress("UNUSED_PARAMETER")
fun FlowBlock(kind: Int, value: androidx.compose.runtime.MutableState<Any?>, controller: ChatController,
              list: androidx.compose.foundation.lazy.LazyListState): () -> Any? = {
    val info = list.layoutInfo
    Triple(value.value == true, info.visibleItemsInfo.firstOrNull()?.index ?: -1, info.totalItemsCount)
}

/**
 * SwitchCoroutine's snapshot mappings. Kind 3 (case 23): whether the list has come within [PREFETCH_ITEMS] of its start
 * while paging is on, so that the next older page is wanted. Kind 6 (case 25, which returns the first value): the
 * values that are there (non-null) only.
 */
fun MappedFlow(flow: kotlinx.coroutines.flow.Flow<*>, kind: Int): kotlinx.coroutines.flow.Flow<Any?> =
    kotlinx.coroutines.flow.flow {
        flow.collect { snapshot ->
            if (kind == 3) {
                val (paging, first, total) = snapshot as Triple<*, *, *>
                emit(paging == true && (total as Int) > 0 && first as Int in 0..PREFETCH_ITEMS)
            } else if (snapshot != null) {
                emit(snapshot)
            }
        }
    }

/** How close to the list's start (its oldest message) the next older page is asked for (SwitchCoroutine 23). */
const val PREFETCH_ITEMS = 5

/**
 * SwitchCoroutine 23's collector (kind 0): when the list nears its start, the conversation reads its next older page,
 * unless one is being read or the history has no more.
 */
@Suppress("UNUSED_PARAMETER")
class ModelCollector(private val controller: ChatController, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && controller.hasLoadMore() && !controller.isLoadingOlder()) {
            controller.loadOlder()
        }
    }
}
