package unnamed;

import kotlin.Unit;

public final class ChannelOwner implements ManagedResource
{
    public final Repository source;
    public final TtsChannel channel;

    public ChannelOwner(final Repository source) {
        this.source = source;
        this.channel = MutableStateFactoryKt.createBufferedChannel(0, null, null, 7);
    }

    @Override
    public final void close() {
        // Closing only passes Unit to channel.c; source is left untouched.
        this.channel.c(Unit.INSTANCE);
    }
}
