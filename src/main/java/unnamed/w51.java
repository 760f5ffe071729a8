package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A flow of the project's kind whose values come from a producer (kotlinx's ChannelFlow as its subclasses override it;
 * LaunchEachFlow): j starts the producer in a scope, with e as its block, and hands back its channel, whose values the
 * collector takes as they come (ConfiguredFlowKt.collectProduced); f is the same flow with other parameters. X and Y
 * are the context and capacity the producer is made with. It is no ConfiguredFlow: its f takes the first commit's
 * CoroutineContext2, and its producer's channel suspends its senders whatever the overflow given. Written in Java so
 * that its collect takes SuspendingPointerHandler's raw continuation (as y51's).
 */
public abstract class w51 implements SuspendingPointerHandler {
    public final CoroutineContext X;
    public final int Y;

    public w51(CoroutineContext context, int capacity, ss0 onBufferOverflow) {
        this.X = context;
        this.Y = capacity;
    }

    /** The producer's block: sends the flow's values through the producer. */
    public abstract Object e(ze7 producerScope, Continuation continuation);

    public abstract w51 f(CoroutineContext2 coroutineContext, int capacity, ss0 onBufferOverflow);

    /** Starts the producer in the scope and hands back the channel its values come through. */
    public abstract TtsSuspendBuffer j(CoroutineScope coroutineScope);

    @Override
    public Object handlePointerInput(SuspendableAction collector, Continuation continuation) {
        return ConfiguredFlowKt.collectProduced(this, collector, continuation);
    }
}
