/*
 * Closing sends a signal: close() passes Unit through TrySend.send into a capacity-0 channel with
 * SUSPEND overflow, instead of closing the channel.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelCloser implements ManagedResource {

    public final Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    @Override
    public final void close() {
        TrySend.send(this.channel, Unit.INSTANCE);
    }
}
