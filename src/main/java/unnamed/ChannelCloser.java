package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements ManagedResource {

    public final TtsChannel channel = ChatAppUtils.createBufferedChannel$default(0, null, null, 7);

    @Override
    public final void close() {
        // Closing only sends tp9.a into the channel; the channel itself is not closed here.
        this.channel.send(Unit.INSTANCE);
    }
}
