package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A suspend block chosen by kind. 24 is the chat list connection bar's effect (ConnectionStatusContent,
 * keyed on the repository, the account, the retry count and the indicator model): a "connected"
 * notice stays up for a moment after the connection comes back, then the bar hides it, unless the
 * model changed meanwhile.
 */
class ChatSnapshotRequest(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            24 -> {
                val model = first as IndicatorModel
                @Suppress("UNCHECKED_CAST")
                val indicatorState = second as MutableState<Any?>
                if (model.indicator != IndicatorState.JustConnected) return
                delay(JUST_CONNECTED_MILLIS)
                if (indicatorState.value == model) {
                    indicatorState.value = IndicatorModel(IndicatorState.Hidden, false, model.attempt)
                }
            }
            else -> error("ChatSnapshotRequest: no block for kind $kind")
        }
    }

    companion object {
        /** How long the "connected" notice stays (a reading chosen: no file gives the time). */
        const val JUST_CONNECTED_MILLIS = 2_000L
    }
}
