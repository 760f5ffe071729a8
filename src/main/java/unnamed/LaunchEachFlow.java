/*
 * Merges several sources into one channel-backed flow: for each source, e passes xp2.V a
 * ChatSnapshotRequest in the producer scope, and all of them share one u88. j builds and starts
 * the producer coroutine that runs the flow, and f rebuilds it with new context and buffering but
 * the same sources.
 */
package unnamed;

/**
 * Channel flow that launches one coroutine per source, all sending into the same producer.
 */
public final class LaunchEachFlow extends w51 {
    public final Iterable sources;

    public LaunchEachFlow(Iterable iterable, CoroutineContext2 coroutineContext2, int i, ss0 bufferOverflow) {
        super(coroutineContext2, i, bufferOverflow);
        this.sources = iterable;
    }

    @Override
    public final Object e(ze7 producerScope, kotlin.coroutines.Continuation continuation) {
        // This single u88 wraps the producer scope and is shared by every source.
        u88 collector = new u88(producerScope);
        // The cast expects each element to be a SuspendingPointerHandler; any other element throws
        // ClassCastException when e runs.
        for (SuspendingPointerHandler suspendingPointerHandler : (Iterable<SuspendingPointerHandler>) this.sources) {
            xp2.V(producerScope, null, null, new ChatSnapshotRequest(suspendingPointerHandler, collector, null, (byte) 15), 3);
        }
        return tp9.a;
    }

    @Override
    public final w51 f(CoroutineContext2 coroutineContext2, int i, ss0 bufferOverflow) {
        return new LaunchEachFlow(this.sources, coroutineContext2, i, bufferOverflow);
    }

    @Override
    public final TtsSuspendBuffer j(kotlinx.coroutines.CoroutineScope coroutineScope) {
        ChannelRun channelRun = new ChannelRun(this, null, (byte) 0);
        // The channel always gets ss0.SUSPEND, whatever overflow the constructor received; the ze7
        // is then started with lk2.DEFAULT to run ChannelRun and returned.
        TtsChannel ttsChannelCreateBufferedChannel = ChatAppUtils.createBufferedChannel(this.Y, ss0.SUSPEND, null, 4);
        ze7 producerCoroutine = new ze7(NotificationUiHelpers.applyRootStyle(coroutineScope, this.X), ttsChannelCreateBufferedChannel);
        producerCoroutine.s0(lk2.DEFAULT, producerCoroutine, channelRun);
        return producerCoroutine;
    }
}
