package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

/**
 * A coroutine that feeds a channel (the read-aloud queue's buffer: LaunchEachFlow's producer hands
 * it back as the flow's channel, DeferredAction3 offers into it, ObserverRegistry3 keys its
 * registrations by it): kotlinx.coroutines' ChannelCoroutine over the given channel, a child of the
 * context's job, active from the start.
 */
public class TtsSuspendBuffer extends ChannelCoroutine {
    public TtsSuspendBuffer(CoroutineContext parentContext, Channel channel) {
        super(parentContext, channel, true, true);
    }
}
