/*
 * Forwards a pointer-input call to the upstream handler after wrapping the given collector in a
 * sink chosen by switchId. Most ids pick a SinkWrapper with a fixed integer, and id 5 picks a
 * StyleSinkWrapper with a new StyleResult. The companion passes a flow straight to kotlinx's
 * distinctUntilChanged.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

class FlowOperators(
    val upstream: SuspendingPointerHandler,
    val switchId: Byte,
) : SuspendingPointerHandler {

    /**
     * Ids 0 to 8 each map to one fixed argument. Any other id goes to the else branch with 20, and
     * that includes negative bytes, since toInt keeps the sign.
     */
    override suspend fun handlePointerInput(collector: SuspendableAction) = when (switchId.toInt()) {
        0 -> upstream.handlePointerInput(SinkWrapper(collector, 0))
        1 -> upstream.handlePointerInput(SinkWrapper(collector, 1))
        2 -> upstream.handlePointerInput(SinkWrapper(collector, 3))
        3 -> upstream.handlePointerInput(SinkWrapper(collector, 8))
        4 -> upstream.handlePointerInput(SinkWrapper(collector, 12))
        5 -> {
            // A new StyleResult is built on every call and given to the wrapper together with the
            // collector.
            val tmp = StyleResult()
            upstream.handlePointerInput(StyleSinkWrapper(tmp, collector, 4))
        }
        6 -> upstream.handlePointerInput(SinkWrapper(collector, 14))
        7 -> upstream.handlePointerInput(SinkWrapper(collector, 17))
        8 -> upstream.handlePointerInput(SinkWrapper(collector, 19))
        else -> upstream.handlePointerInput(SinkWrapper(collector, 20))
    }

    companion object {
        /** kotlinx's distinctUntilChanged, as BackgroundJobCoroutine 1 calls it. */
        @JvmStatic
        fun <T> distinctUntilChanged(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> =
            flow.distinctUntilChanged()
    }
}
