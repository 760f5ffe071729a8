package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A flow of the project's kind (SuspendingPointerHandler, collected into a SuspendableAction) that runs through a
 * channel, as kotlinx's ChannelFlow runs: its values are made in [context] and handed on through a buffer of
 * [capacity] (-3, a buffer of the default size when none is asked for; -2 that size; -1 conflated; 0 none) that
 * handles a full buffer by [onBufferOverflow] (ss0), while the collector takes them in its own coroutine.
 */
abstract class ConfiguredFlow(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: ss0,
) : SuspendingPointerHandler {
    /** The same flow with another context, capacity or overflow (BufferedChannelFlow: the values as given). */
    abstract fun withParams(ctx: CoroutineContext, capacity: Int, onBufferOverflow: ss0): ConfiguredFlow

    /** Sends the flow's values into [channel]. */
    abstract suspend fun collectTo(channel: SendChannel<Any?>)

    override suspend fun handlePointerInput(collector: SuspendableAction): Any? = coroutineScope {
        val overflow = when (onBufferOverflow) {
            ss0.SUSPEND -> BufferOverflow.SUSPEND
            ss0.DROP_OLDEST -> BufferOverflow.DROP_OLDEST
            ss0.DROP_LATEST -> BufferOverflow.DROP_LATEST
        }
        val values = Channel<Any?>(if (capacity == -3) Channel.BUFFERED else capacity, overflow)
        launch(context) {
            try {
                collectTo(values)
            } finally {
                values.close()
            }
        }
        for (value in values) collector.runSuspending(value)
    }
}

/**
 * The values of [source] sent into [channel] as they come (y51's collectTo: kotlinx's ChannelFlowOperator hands its
 * flow's values on so).
 */
suspend fun sendAll(source: SuspendingPointerHandler, channel: SendChannel<Any?>) {
    source.handlePointerInput(u88(channel))
}

/** The collector that hands each value it gets on into a channel (kotlinx's SendingCollector; sendAll, LaunchEachFlow). */
class u88(private val channel: SendChannel<Any?>) : SuspendableAction {
    override suspend fun runSuspending(obj: Any?): Any? = channel.send(obj)
}

/** A w51's collect (ChannelFlow's): its producer started in a scope of the collector's, its values taken as they come. */
suspend fun collectProduced(flow: w51, collector: SuspendableAction): Any? = coroutineScope {
    for (value in flow.j(this)) collector.runSuspending(value)
}

/** The producer's block of a w51 (ChannelFlow's collectToFun): the flow's [w51.e] on the producer it runs in. */
class ChannelRun(
    private val flow: w51,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (ze7) -> Any? {
    override suspend fun invoke(producerScope: ze7): Any? = flow.e(producerScope)
}
