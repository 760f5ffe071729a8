package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * A suspend block chosen by kind. 24 is the chat list connection bar's effect (ConnectionStatusContent,
 * keyed on the repository, the account, the retry count and the indicator model): a "connected"
 * notice stays up for a moment after the connection comes back, then the bar hides it, unless the
 * model changed meanwhile. 6 is NetworkHelpers.acquireRateSlot's use of a gate slot (first, the slot; second,
 * the hit flag): the slot's call runs off the main thread, a true answer sets the flag, and the answer is the
 * block's result. 15 is LaunchEachFlow's child per source (first, the source flow; second, the collector that sends
 * into the producer): the source collected into it.
 */
class ChatSnapshotRequest(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            6 -> {
                val slot = first as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val hit = second as MutableStateFlow<Any?>
                val answer = withContext(Dispatchers.IO) { slot.invoke() } as Boolean
                if (answer) hit.value = true
                return answer
            }
            15 -> {
                (first as SuspendingPointerHandler).handlePointerInput(second as SuspendableAction)
            }
            24 -> {
                val model = first as IndicatorModel
                @Suppress("UNCHECKED_CAST")
                val indicatorState = second as MutableState<Any?>
                if (model.indicator != IndicatorState.JustConnected) return Unit
                delay(JUST_CONNECTED_MILLIS)
                if (indicatorState.value == model) {
                    indicatorState.value = IndicatorModel(IndicatorState.Hidden, false, model.attempt)
                }
            }
            else -> error("ChatSnapshotRequest: no block for kind $kind")
        }
        return Unit
    }

    companion object {
        /** How long the "connected" notice stays (a reading chosen: no file gives the time). */
        const val JUST_CONNECTED_MILLIS = 2_000L
    }
}
