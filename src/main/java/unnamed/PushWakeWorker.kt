/*
 * Feeds a flow built from the list state into the mutable state, using a wrapped flow when variant
 * is zero and a collector wrapper for any other value.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun pushWake(
    variant: Byte,
    clock: LazyListState,
    service: MutableState<Any?>,
) {
    if (variant.toInt() == 0) {
        val flow = ComposeUtils4.wrap(buildFlow(ListStateProducer(clock, 0)))
        flow.collect(StateCollector(service, 0))
    } else {
        val flow = buildFlow(ListStateProducer(clock, 3))
        val collector = FlowCollectorWrapper(flow, 0)
        collector.collect(StateCollector(service, 1))
    }
}
