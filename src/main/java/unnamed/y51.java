package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.SendChannel;

/**
 * A ConfiguredFlow over a source flow (kotlinx's ChannelFlowOperator, under R8's name): each of the source's values
 * is sent on as it is (ConfiguredFlowKt.sendAll). Written in Java so that its collect takes the raw continuation of
 * SuspendingPointerHandler, which a Java subclass (BufferedChannelFlow) must see overridden.
 */
public abstract class y51 extends ConfiguredFlow {
    public final SuspendingPointerHandler source;

    public y51(int capacity, ss0 onBufferOverflow, CoroutineContext context, SuspendingPointerHandler source) {
        super(context, capacity, onBufferOverflow);
        this.source = source;
    }

    /** The flow this one buffers. */
    public abstract SuspendingPointerHandler getSource();

    @Override
    @SuppressWarnings("unchecked")
    public Object handlePointerInput(SuspendableAction collector, Continuation continuation) {
        return super.handlePointerInput(collector, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collectTo(SendChannel channel, Continuation continuation) {
        return ConfiguredFlowKt.sendAll(getSource(), channel, continuation);
    }
}
